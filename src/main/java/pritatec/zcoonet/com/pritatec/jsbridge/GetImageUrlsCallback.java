/*
 * Reply handler for JsCaller.getImageUrls; it keeps its JsCaller and ignores whatever data the
 * page returns.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class GetImageUrlsCallback implements CallBackFunction {
    final JsCaller owner;

    GetImageUrlsCallback(JsCaller jsCaller) {
        super();
        owner = jsCaller;
    }

    @Override
    public void onCallBack(String data) {

    }
}
