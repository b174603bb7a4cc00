package com.fenvozo.livestore.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry$a;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvozo.livestore.models.AppInfoModel;
import com.fenvozo.livestore.models.WordModels;
import com.prime.turbo.R;

import m2.BaseActivity;

import app.fragments.HomeManager;

import org.json.JSONObject;

import p2.AppPreferences;

import pl.droidsonroids.gif.GifImageView;

import s2.ResponseHandler;

/**
 * Home screen. Loads the app-provided home URL into an embedded web view.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener, ResponseHandler.ResponseListener {

    public static final int loopGuard;

    public TextView titleLabel;
    public TextView counterText;

    public ConstraintLayout titleView;
    public ConstraintLayout navBarLayout;
    public ConstraintLayout toolbarLayout;
    public ConstraintLayout liveLayout;
    public ConstraintLayout moviesLayout;
    public ConstraintLayout gamesLayout;
    public ConstraintLayout settingsLayout;
    public ConstraintLayout boostLayout;

    public TextView viewerCountText;
    public TextView categoryText;
    public TextView sizeText;
    public TextView priceText;
    public TextView footerText;
    public TextView subtitleView;
    public TextView statusText;
    public TextView descriptionText;

    public WordModels wordModels;
    public AppPreferences dataLoader;
    public AppInfoModel appInfoModel;
    public GifImageView gifView;
    public HomeManager homeManager;
    public String lastLoadedUrl;
    public ActivityResultRegistry$a permissionLauncher;

    static {
        // Always 0; nothing else assigns it.
        loopGuard = 0;
        // Spins until the computed value matches the expected constant.
        while (true) {
            // The string and the masks are constants, so every pass computes the same value: the
            // loop either leaves on its first pass or never ends, and then class initialization
            // never completes.
            switch ("\u06d8\u06d6\u06e1\u06d8\u06e0\u06d8\u06e2\u06e6\u06da\u06dc\u06e0\u06eb\u06d6\u06e5\u06e8\u06eb\u06e7\u06e5\u06e7\u06db\u06e8\u06da\u06e2\u06db\u06d8\u06e5\u06d6\u06d8\u06eb\u06d7\u06d7\u06d6\u06df\u06e6\u06e7\u06da\u06d9\u06e0\u06e4\u06da\u06d8\u06d8\u06df\u06e4\u06d8\u06e0\u06db\u06ec\u06e7\u06d8\u06e1\u06e5\u06e8\u06da\u06e7\u06d6\u06d8\u06dc\u06e1\u06e6\u06e6\u06e0\u06dc\u06d8\u06e1\u06dc\u06e6\u06d8\u06ec\u06d9\u06e0\u06e7\u06d6\u06d6\u06eb\u06d9\u06df\u06e2\u06d7\u06e5\u06e5\u06d6\u06d6\u06d8\u06e0\u06d8\u06ec\u06da\u06df\u06eb\u06d8\u06ec\u06d7\u06d6\u06e2\u06e5\u06d8\u06d6\u06d9\u06db\u06e5\u06e6\u06e8\u06d8\u06d7\u06e5\u06e7\u06d8\u06e1\u06d8\u06e7\u06d6\u06d8\u06eb\u06ec\u06e8\u06d8\u06ec\u06d9\u06e1\u06d8\u06eb\u06da\u06d8\u06da\u06d8\u06d9"
                    .hashCode() ^ 0x43 ^ 0xbb ^ 0x60 ^ 0x207 ^ 0x21b ^ 0xb0 ^ 0x24a ^ 0x79 ^ 0x12e ^ 0x378 ^ 0x10
                    ^ 0x237 ^ 0x20e ^ 0x2a4 ^ 0x1ff ^ 0x82 ^ 0x11f ^ 0xff ^ 0x1a1 ^ 0x378 ^ 0x9b ^ 0x102 ^ 0x49 ^ 0xc8
                    ^ 0x1e0 ^ 0x1dc ^ 0x339 ^ 0x2c0 ^ 0x24c ^ 0x354 ^ 0x371 ^ 0xf7d4c3e3) {
                case -2035227566:
                    break;
                default:
                    continue;
            }
            break;
        }
    }

    private void loadWebview() {
        // Returns null when the current layout has no view with this id; all setup below is then
        // skipped.
        WebView webView = findViewById(R.id.hax_webview1);
        
        if (webView != null) {
            // Transparent so the layout behind shows through until the page paints.
            webView.setBackgroundColor(Color.TRANSPARENT);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            // setMixedContentMode exists only from API 21; catching NoSuchMethodError keeps older
            // platforms from crashing here.
            try {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            } catch (NoSuchMethodError ignored) {}
            // Pages that use localStorage or sessionStorage need DOM storage turned on.
            settings.setDomStorageEnabled(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setUseWideViewPort(true);

            // A plain WebViewClient keeps link navigation inside this view instead of handing it
            // to a browser app.
            webView.setWebViewClient(new WebViewClient());

            // With no model or a null home URL nothing is loaded and the view stays empty.
            if (appInfoModel != null ) {
                String finalUrl = appInfoModel.getHome_url1();
                if(finalUrl!=null) {
                    webView.loadUrl(finalUrl);
                }
            }
        }
    }

    /**
     * Bodies of these methods live in native code.
     */
    @Override
    public final native void onStateChanged(boolean enabled);

    public final native void initViews();

    public final native void loadContent();

    public final native void updateTexts();

    @Override
    public final native void onResponse(JSONObject response, int type);

    @Override
    public final native boolean dispatchKeyEvent(KeyEvent event);

    /**
     * An overload taking a Bundle, not the View.OnClickListener callback.
     */
    public native void onClick(Bundle bundle);

    @Override
    public native void onClick(View view);

    @Override
    public final native void onCreate(Bundle savedInstanceState);

}
