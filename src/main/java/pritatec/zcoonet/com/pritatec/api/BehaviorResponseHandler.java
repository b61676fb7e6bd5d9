/*
 * Receives the outcome of a behavior report: success data is ignored, and an error message is
 * shown as a toast using the application context.
 */
package pritatec.zcoonet.com.pritatec.api;

import utils.ToastUtils;

import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.callback.JsonHttpCallback;

/**
 * 用户行为上报的回调，出错时提示信息
 */
final class BehaviorResponseHandler extends JsonHttpCallback {

    @Override
    public void onHttpSuccess(String data) {

    }

    @Override
    public void onHttpError(String message) {
        ToastUtils.show(ZcooApplication.appContext, message);
    }
}
