/*
 * Receives the unread feedback count from MyMessageFeedbackCallback and sets feedbackBadge. While
 * feedbackOpened is set, one message is used up to clear the flag and the badge is left alone.
 * Otherwise a count above 0 shows the badge, and 0 or less hides it.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MyMessageHandler extends Handler {
    final MyMessageFragment fragment;

     MyMessageHandler(MyMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // what == 5 carries the unread feedback count
        if (msg.what == 5) {
            if (this.fragment.feedbackOpened) {
                this.fragment.feedbackOpened = !this.fragment.feedbackOpened;
            } else if (((Integer) msg.obj).intValue() > 0) {
                this.fragment.feedbackBadge.setVisibility(View.VISIBLE);
            } else {
                this.fragment.feedbackBadge.setVisibility(View.GONE);
            }
        }
    }
}
