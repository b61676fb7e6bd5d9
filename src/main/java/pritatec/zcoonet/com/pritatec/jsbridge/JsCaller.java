/*
 * Calls named handlers in the page from Java. Each method sends its data through
 * webView.callHandler with a new reply object that keeps this caller. The handler names are fixed
 * strings and must match the names the page registers.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import android.app.Activity;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * @Description: Java调用Js的API定义类
 */
public class JsCaller {
    private BridgeWebView webView;

    public JsCaller(Activity activity, BridgeWebView webView) {
        this.webView = webView;
    }

    public void scrollToComment() {
        // No payload is needed here, so an empty string is sent.
        webView.callHandler("scrollToComment", "", new ScrollToCommentCallback(this));
    }

    public void updateUserId(String data) {
        webView.callHandler("updateUserID", data, new UpdateUserIdCallback(this));
    }

    public void getImageUrls(String data) {
        webView.callHandler("getImageUrls", data, new GetImageUrlsCallback(this));
    }

    public void insertComment(String data) {
        webView.callHandler("insertComment", data, new InsertCommentCallback(this));
    }

    public void deleteCommentOk(String data) {
        webView.callHandler("deleteCommentOK", data, new DeleteCommentCallback(this));
    }

    public void updateArticleId(String data) {
        webView.callHandler("updateArticleID", data, new UpdateArticleCallback(this));
    }

}
