// Stand-in for JsBridge (not served by any registry here): a WebView whose page and Java handlers call each other by name.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Page to app: the page calls {@link BridgeInterface#send} on the object added as
 * {@value #INTERFACE_NAME}; the named handler (or the default one) answers through
 * by evaluating {@code WebViewJavascriptBridge._handleMessageFromNative({"responseId":…,"responseData":…});}.
 * App to page: {@link #callHandler} evaluates
 * {@code WebViewJavascriptBridge._handleMessageFromNative({"handlerName":…,"data":…,"callbackId":…});}
 * and the page answers through {@link BridgeInterface#response}. Messages go by evaluateJavascript, not
 * loadUrl, so the loaded URL stays the page's and no page load is started.
 */
public class BridgeWebView extends WebView {
    public static final String INTERFACE_NAME = "jsBridgeInterface";
    public static final String JS_DISPATCH = "WebViewJavascriptBridge._handleMessageFromNative(";

    /** The page side: window.WebViewJavascriptBridge with registerHandler, callHandler and send. */
    private static final String BRIDGE_SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},next=0,bridge=window." + INTERFACE_NAME + ";"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,fn){var id='';if(fn){id='js_cb_'+(++next);callbacks[id]=fn;}"
            + "bridge.send(name,data==null?'':String(data),id);},"
            + "send:function(data,fn){this.callHandler('',data,fn);},"
            + "_handleMessageFromNative:function(m){"
            + "if(m.responseId){var f=callbacks[m.responseId];delete callbacks[m.responseId];if(f)f(m.responseData);return;}"
            + "var h=handlers[m.handlerName],id=m.callbackId,done=function(d){if(id)bridge.response(id,d==null?'':String(d));};"
            + "if(h)h(m.data,done);else done('');}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final BridgeInterface bridgeInterface = new BridgeInterface();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;
    private long nextCallbackId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(bridgeInterface, INTERFACE_NAME);
    }

    /** The object the page calls; a test plays the page through it. */
    public BridgeInterface getBridgeInterface() {
        return bridgeInterface;
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction responseCallback) {
        String callbackId = "";
        if (responseCallback != null) {
            callbackId = "java_cb_" + (++nextCallbackId);
            responseCallbacks.put(callbackId, responseCallback);
        }
        dispatchToPage("{\"handlerName\":" + quote(handlerName) + ",\"data\":" + quote(data)
                + ",\"callbackId\":" + quote(callbackId) + "}");
    }

    /** Run by BridgeWebViewClient when a page has loaded. */
    void injectBridgeScript() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
    }

    private void dispatchToPage(String messageJson) {
        evaluateJavascript(JS_DISPATCH + messageJson + ");", null);
    }

    private void onPageMessage(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = handlerName == null ? null : handlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String answer) {
                if (callbackId != null && !callbackId.isEmpty()) {
                    dispatchToPage("{\"responseId\":" + quote(callbackId) + ",\"responseData\":" + quote(answer) + "}");
                }
            }
        });
    }

    private void onPageResponse(String callbackId, String data) {
        CallBackFunction callback = responseCallbacks.remove(callbackId);
        if (callback != null) {
            callback.onCallBack(data);
        }
    }

    /** A JavaScript string literal, which is also a JSON string. */
    static String quote(String text) {
        if (text == null) {
            return "null";
        }
        StringBuilder quoted = new StringBuilder("\"");
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' || c == '\\') {
                quoted.append('\\').append(c);
            } else if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                quoted.append(String.format("\\u%04x", (int) c));
            } else {
                quoted.append(c);
            }
        }
        return quoted.append('"').toString();
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    /** Added to the page as {@value #INTERFACE_NAME}; WebView calls it on its own thread, the work runs on the main one. */
    public class BridgeInterface {

        /** The page sends a message to the handler of that name; an empty callbackId wants no answer. */
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    onPageMessage(handlerName, data, callbackId);
                }
            });
        }

        /** The page answers a callHandler message. */
        @JavascriptInterface
        public void response(final String callbackId, final String data) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    onPageResponse(callbackId, data);
                }
            });
        }
    }
}
