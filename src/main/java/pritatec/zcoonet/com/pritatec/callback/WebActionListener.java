/*
 * Implemented by the activity that hosts the BridgeWebView. JsHandlerRegistry casts that activity
 * to this type, and each registered handler calls one method here. Methods that take a
 * CallBackFunction let the implementer answer the page.
 */
package pritatec.zcoonet.com.pritatec.callback;

import com.github.lzyzsd.jsbridge.CallBackFunction;

import pritatec.zcoonet.com.pritatec.entity.HtmlArticleChangedBean;
import pritatec.zcoonet.com.pritatec.entity.ReadAndCommentNumBean;

/**
 * @Description: JavaScript交互接口监听器
 */
public interface WebActionListener {

    //修改文章属性
    void onArticleChanged(HtmlArticleChangedBean bean, CallBackFunction function);

    //更新文章阅读数、评论数
    void onReadNumUpdated(ReadAndCommentNumBean bean);

    //分享
    void onShare(String type);

    //获取平台ID
    void onGetPlatformId(String data, CallBackFunction function);

    void onArticleDeleted();

    //删除评论
    void onCommentDeletedWeb(String id);
}
