// Stand-in for JsBridge (not served by any registry here): carries one answer across the bridge.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
