// Stand-in for JsBridge (not served by any registry here): page events BridgeWebViewClient reports to the app.
package com.github.lzyzsd.jsbridge;

public interface BridgeWebViewClientInterface {
    void pageLoadFinish();

    void loadError();

    void loadHyperlinks(String url);
}
