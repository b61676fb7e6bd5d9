/*
 * Runs the hide step for a TextAnimator. On a message whose what is 1, it plays the out animation
 * and sets the text view GONE; other messages go only to Handler.
 */
package pritatec.zcoonet.com.pritatec.ui.widget;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/** 显示一定时间后隐藏View */
class HideHandler extends Handler {

    final TextAnimator owner;

    HideHandler(TextAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            owner.textView.startAnimation(owner.outAnimation);
            owner.textView.setVisibility(View.GONE);
        }
        super.handleMessage(msg);
    }
}
