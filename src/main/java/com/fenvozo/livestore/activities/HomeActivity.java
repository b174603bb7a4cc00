/*
 * Shows a home screen whose main content is a web page taken from stored app info. onCreate builds
 * the preferences and word helpers, binds the views, fills the labels and then calls loadContent.
 * loadContent first shows the stored home URL at once, then asks for fresh app info for this
 * device's MAC address. onResponse stores that answer and loads the web view again. When the
 * network is lost, a no-connection dialog appears whose retry runs loadContent again; BACK asks
 * before the screen ends.
 */
package com.fenvozo.livestore.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvozo.livestore.models.AppInfoModel;
import com.fenvozo.livestore.models.WordModels;
import com.prime.turbo.R;

import m2.BaseActivity;

import app.fragments.ExitFragment;
import app.fragments.HomeManager;
import app.fragments.NoConnectionFragment;

import org.json.JSONObject;

import java.util.Collections;

import utils.AppPreferences;
import utils.AppUtils;

import pl.droidsonroids.gif.GifImageView;

import app.network.ResponseHandler;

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
    public ActivityResultLauncher<String> permissionLauncher;

    static {
        loopGuard = 0;
        // Spins until the computed value matches the expected constant.
        while (true) {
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

    /**
     * Looks the web view up anew on each call and applies the same settings each time. If the
     * layout has no such view, nothing happens. If there is no app info or no home URL, the
     * settings are applied but no page is loaded. It runs from both loadContent and onResponse, so
     * one start can load the page twice.
     */
    private void loadWebview() {
        WebView webView = findViewById(R.id.hax_webview1);
        
        if (webView != null) {
            webView.setBackgroundColor(Color.TRANSPARENT);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            // On a platform whose WebSettings lacks this method, the error is swallowed and the
            // remaining settings still apply.
            try {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            } catch (NoSuchMethodError ignored) {}
            settings.setDomStorageEnabled(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setUseWideViewPort(true);

            // A plain WebViewClient keeps link navigation inside this view instead of handing it
            // to another app.
            webView.setWebViewClient(new WebViewClient());

            if (appInfoModel != null ) {
                String finalUrl = appInfoModel.getHome_url1();
                if(finalUrl!=null) {
                    webView.loadUrl(finalUrl);
                }
            }
        }
    }

    /**
     * Network lost: the no-connection dialog, whose retry loads the content again.
     */
    @Override
    public final void onStateChanged(boolean enabled) {
        // Returns when the network is back or the dialog is already found by its tag. So several
        // losses in a row show one dialog, not a stack of them.
        if (enabled || getSupportFragmentManager().findFragmentByTag("fragment_no_connection") != null) {
            return;
        }
        NoConnectionFragment fragment = NoConnectionFragment.newInstance(this, getString(R.string.check_network));
        fragment.retryListener = this::loadContent;
        // Shown at once, so that the next loss finds it by its tag.
        fragment.showNow(getSupportFragmentManager(), "fragment_no_connection");
    }

    /**
     * Must run after setContentView, since every lookup reads the inflated layout, and before
     * updateTexts, which writes into these fields. Only the five tiles get this activity as their
     * click listener.
     */
    public final void initViews() {
        titleView = findViewById(R.id.ly_title);
        titleLabel = findViewById(R.id.txt_title);
        counterText = findViewById(R.id.txt_counter);
        navBarLayout = findViewById(R.id.ly_nav_bar);
        toolbarLayout = findViewById(R.id.ly_toolbar);
        liveLayout = findViewById(R.id.ly_live);
        moviesLayout = findViewById(R.id.ly_movies);
        gamesLayout = findViewById(R.id.ly_games);
        settingsLayout = findViewById(R.id.ly_setting);
        boostLayout = findViewById(R.id.ly_boost);
        viewerCountText = findViewById(R.id.txt_viewer_count);
        categoryText = findViewById(R.id.txt_live);
        sizeText = findViewById(R.id.txt_size);
        priceText = findViewById(R.id.txt_price);
        footerText = findViewById(R.id.txt_footer);
        subtitleView = findViewById(R.id.txt_movies);
        statusText = findViewById(R.id.txt_setting);
        descriptionText = findViewById(R.id.txt_games);
        gifView = findViewById(R.id.image_gif);
        liveLayout.setOnClickListener(this);
        moviesLayout.setOnClickListener(this);
        gamesLayout.setOnClickListener(this);
        settingsLayout.setOnClickListener(this);
        boostLayout.setOnClickListener(this);
    }

    /**
     * Shows the stored home URL, then asks the panel for this device's fresh app info.
     */
    public final void loadContent() {
        // Reading the stored info first lets the page appear before the network answers.
        appInfoModel = dataLoader.getAppInfo();
        loadWebview();
        // Sends request type 0 with this activity as listener, so the answer arrives in
        // onResponse.
        ResponseHandler.request("app_info", Collections.singletonMap("mac", dataLoader.getMacAddress()), 0, this);
    }

    /**
     * Needs wordModels and the views to be set first. The footer joins the translated label and
     * the stored MAC, giving text shaped like "label: value".
     */
    public final void updateTexts() {
        categoryText.setText(wordModels.getLive_tv());
        subtitleView.setText(wordModels.getMovies());
        statusText.setText(wordModels.getSetting());
        footerText.setText(wordModels.getMac_address() + ": " + dataLoader.getMacAddress());
    }

    /**
     * The panel's app info: stored, and its home URL shown. A failed request keeps what was shown.
     */
    @Override
    public final void onResponse(JSONObject response, int type) {
        if (response == null) {
            return;
        }
        // The raw JSON is saved and then read back through getAppInfo, so the shown model comes
        // from the same stored form the next start will use.
        dataLoader.setAppInfo(response.toString());
        appInfoModel = dataLoader.getAppInfo();
        loadWebview();
    }

    /**
     * BACK asks whether to leave; confirming ends the screen.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Every key other than BACK goes on to the default handling.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        // BACK is consumed on both press and release, so the default back action never runs. The
        // dialog opens only on ACTION_DOWN, which gives one dialog per press rather than two.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            ExitFragment fragment = ExitFragment.newInstance(wordModels.getExit(), wordModels.getExit_message(), wordModels.getOk(), wordModels.getCancel());
            fragment.listener = new ExitFragment.ExitListener() {
                @Override
                public void onConfirm() {
                    // prepareExit runs before finish, while the activity is still alive.
                    prepareExit();
                    finish();
                }

                @Override
                public void onCancel() {
                }
            };
            fragment.show(getSupportFragmentManager(), "fragment_exit");
        }
        return true;
    }

    /**
     * An overload taking a Bundle, not the View.OnClickListener callback. Its body lives in native
     * code that nothing loads, and nothing calls it.
     */
    public native void onClick(Bundle bundle);

    /**
     * The settings tile opens the settings; the other tiles do nothing here.
     */
    @Override
    public void onClick(View view) {
        // Matches the clicked view by identity against the stored settings tile, so the other
        // tiles bound in initViews fall through with no action.
        if (view == settingsLayout) {
            startActivity(new Intent(this, SettingActivity.class));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The order matters. The layout comes first for the view lookups, dataLoader and
        // wordModels come before the text and content steps that read them, and initViews precedes
        // updateTexts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        dataLoader = new AppPreferences(this);
        wordModels = AppUtils.getWordModels(this);
        initViews();
        updateTexts();
        loadContent();
    }

}
