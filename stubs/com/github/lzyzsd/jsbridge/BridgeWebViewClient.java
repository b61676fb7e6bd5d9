// Stand-in for JsBridge (not served by any registry here): installs the page side of the bridge and reports page events.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;
    private final BridgeWebViewClientInterface listener;

    public BridgeWebViewClient(BridgeWebView webView, BridgeWebViewClientInterface listener) {
        this.webView = webView;
        this.listener = listener;
    }

    /** Links the page follows are reported; the WebView still navigates to them. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        listener.loadHyperlinks(url);
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridgeScript();
        listener.pageLoadFinish();
    }

    /** Called for the main page only (the newer overload hands main-frame errors on to this one). */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        listener.loadError();
    }
}
