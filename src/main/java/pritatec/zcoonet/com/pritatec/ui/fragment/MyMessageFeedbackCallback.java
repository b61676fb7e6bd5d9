/*
 * Feedback SDK callback that sends the first result argument to the fragment's handler as a
 * message with what = 5, so the handler's looper processes it; progress and errors are ignored.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.os.Message;

import com.alibaba.sdk.android.feedback.util.IWxCallback;

class MyMessageFeedbackCallback implements IWxCallback {
    final MyMessageFragment fragment;

     MyMessageFeedbackCallback(MyMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object... args) {
        Message message = this.fragment.handler.obtainMessage();
        message.what = 5;
        message.obj = args[0];
        this.fragment.handler.sendMessage(message);
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onError(int code, String info) {
    }
}
