/*
 * Handles the answer to the virtual-director list request. The response body goes to
 * CommentPanel.showMentions to be parsed and shown, and an error message is shown as a toast.
 */
package pritatec.zcoonet.com.pritatec.share;

import utils.ToastUtils;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.callback.JsonHttpCallback;

class CommentListCallback extends JsonHttpCallback {
    final CommentPanel outer;

    CommentListCallback(CommentPanel outer) {
        this.outer = outer;
    }

    @Override
    public void onHttpError(String message) {
        ToastUtils.show(ZcooApplication.appContext, message);
    }

    @Override
    public void onHttpSuccess(String result) {
        outer.showMentions(result);
    }
}
