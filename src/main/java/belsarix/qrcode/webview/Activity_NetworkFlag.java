/*
 * Returning false from shouldOverrideUrlLoading lets the WebView load every clicked link itself
 * instead of passing it to another app.
 */
package belsarix.qrcode.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the QR page's links inside its view.
 */
public class Activity_NetworkFlag extends WebViewClient {
    public Activity_NetworkFlag(WebViewQrcode view) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        return false;
    }
}
