/*
 * Answers the page's handlerMarkRead call with the article ids saved under the markRead
 * preference; the data sent is ignored.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.util.ArrayList;
import java.util.List;

import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;

import utils.PreferenceUtils;

class MarkReadHandler implements BridgeHandler {
    final JsHandlerRegistry owner;

    MarkReadHandler(JsHandlerRegistry jsHandlerRegistry) {
        super();
        owner = jsHandlerRegistry;
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        String markRead = (String) PreferenceUtils.get(ZcooApplication.appContext, "markRead", "");
        List<String> articleIds = JsonUtil.fromJson(markRead, new MarkReadListType(this));
        // A null parse result becomes an empty list, so the page is still sent an array; stored
        // ids such as "7" and "9" come back as a two-element array.
        if (articleIds == null)
            articleIds = new ArrayList<>();
        callBackFunction.onCallBack(JsonUtil.toJson(articleIds.toArray()));
    }
}
