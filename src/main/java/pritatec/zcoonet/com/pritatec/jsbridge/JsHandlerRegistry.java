/*
 * Registers Java handlers that the page can call by name. Each register method binds one name to a
 * new handler, which keeps this registry and reads its listener. A name can be answered only after
 * its register method has been called on this BridgeWebView.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import android.app.Activity;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import pritatec.zcoonet.com.pritatec.callback.WebActionListener;

/**
 * @Description: Js调用Java的API定义类
 */
public class JsHandlerRegistry {
    /**
     * Package-private so that the handlers can read it through owner.
     */
    WebActionListener listener;
    private BridgeWebView webView;

    public JsHandlerRegistry(Activity activity, BridgeWebView webView) {
        this.webView = webView;
        // The activity must implement WebActionListener, or this cast throws a ClassCastException.
        this.listener = (WebActionListener) activity;
    }

    //修改文章属性
    public void registerChangeHeadTab() {
        webView.registerHandler("changeHeadTabStatus", new ChangeHeadTabHandler(this));
    }

    public void registerIsArticleDelete() {
        webView.registerHandler("isArticleDelete", new IsArticleDeleteHandler(this));
    }

    public void registerMarkRead() {
        webView.registerHandler("handlerMarkRead", new MarkReadHandler(this));
    }

    public void registerShare() {
        webView.registerHandler("handlerShare", new ShareHandler(this));
    }

    public void registerSystemInfo() {
        webView.registerHandler("getAppSystemInfos", new SystemInfoHandler(this));
    }

    //更新文章阅读数、评论数
    public void registerReadNumUpdate() {
        webView.registerHandler("updateReadNumAndLikeNum", new ReadNumHandler(this));
    }

    //判断是否显示评论列表
    public void registerCanShowComment() {
        webView.registerHandler("canShowComment", new CanShowCommentHandler(this));
    }

    //删除评论
    public void registerDeleteComment() {
        webView.registerHandler("deleteComment", new DeleteCommentHandler(this));
    }

    public void registerPlatformId() {
        webView.registerHandler("getPlatformID", new PlatformIdHandler(this));
    }

}
