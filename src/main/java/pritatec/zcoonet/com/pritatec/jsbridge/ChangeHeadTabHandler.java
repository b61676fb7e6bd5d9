/*
 * Handles the page's changeHeadTabStatus call. It parses the data into an HtmlArticleChangedBean
 * and passes the bean, with the reply function, to the listener, which then answers the page.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import pritatec.zcoonet.com.pritatec.entity.HtmlArticleChangedBean;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;

class ChangeHeadTabHandler implements BridgeHandler {
    final JsHandlerRegistry owner;

    ChangeHeadTabHandler(JsHandlerRegistry jsHandlerRegistry) {
        super();
        owner = jsHandlerRegistry;
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        HtmlArticleChangedBean changedBean = JsonUtil.fromJson(data, HtmlArticleChangedBean.class);
        // When parsing yields null, the listener still gets a new empty bean, so every call is
        // forwarded.
        if (changedBean == null)
            changedBean = new HtmlArticleChangedBean();
        owner.listener.onArticleChanged(changedBean, callBackFunction);
    }
}
