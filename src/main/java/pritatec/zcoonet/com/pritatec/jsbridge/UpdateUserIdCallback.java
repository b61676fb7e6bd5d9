/*
 * Reply handler for JsCaller.updateUserId; it keeps its JsCaller and ignores whatever data the
 * page returns.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class UpdateUserIdCallback implements CallBackFunction {
    final JsCaller owner;

    UpdateUserIdCallback(JsCaller jsCaller) {
        super();
        owner = jsCaller;
    }

    @Override
    public void onCallBack(String data) {

    }
}
