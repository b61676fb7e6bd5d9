/*
 * Handles the page's updateReadNumAndLikeNum call by parsing the data into a ReadAndCommentNumBean
 * for the listener; no reply is ever sent.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import pritatec.zcoonet.com.pritatec.entity.ReadAndCommentNumBean;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;

class ReadNumHandler implements BridgeHandler {
    final JsHandlerRegistry owner;

    ReadNumHandler(JsHandlerRegistry jsHandlerRegistry) {
        super();
        owner = jsHandlerRegistry;
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        ReadAndCommentNumBean readAndCommentNumBean = JsonUtil.fromJson(data, ReadAndCommentNumBean.class);
        // A null parse result is dropped, and the listener is not notified.
        if (readAndCommentNumBean != null)
            owner.listener.onReadNumUpdated(readAndCommentNumBean);
    }
}
