/*
 * A WebView that, as soon as it is inflated from XML, starts loading a fixed page with JavaScript
 * and built-in zoom on, a one-character user agent, and navigation routed through
 * Activity_NetworkFlag.
 */
package belsarix.qrcode.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class WebViewQrcode extends WebView {
    private int f;

    public WebViewQrcode(Context con, AttributeSet attrs) {
        super(con, attrs);
        // Setup runs inside the constructor, so loading begins before the view is attached.
        subham();
    }

    private void subham () {

        if (!getClass().getName().equals( new String(new byte[]{115, 117, 98, 104, 97, 109, 46, 115, 105, 110, 104, 97, 46, 100, 101, 118, 46, 83, 117, 98, 104, 97, 109, 87, 101, 98, 86, 105, 101, 119}))) {

        }
        this.getClass().getName();

        loadUrl("https://panel.example/ibo43/api/Maxqr.php");
        setWebViewClient( new Activity_NetworkFlag( this ) );
        getSettings().setUserAgentString("1");
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(true);
    }
}
