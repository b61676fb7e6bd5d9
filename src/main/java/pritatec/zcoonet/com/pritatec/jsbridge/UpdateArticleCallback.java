/*
 * Reply handler for JsCaller.updateArticleId; it keeps its JsCaller and ignores whatever data the
 * page returns.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class UpdateArticleCallback implements CallBackFunction {
    final JsCaller owner;

    UpdateArticleCallback(JsCaller jsCaller) {
        super();
        owner = jsCaller;
    }

    @Override
    public void onCallBack(String data) {

    }
}
