// Stand-in for JsBridge (not served by any registry here): takes page messages no named handler takes, answering empty.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        function.onCallBack("");
    }
}
