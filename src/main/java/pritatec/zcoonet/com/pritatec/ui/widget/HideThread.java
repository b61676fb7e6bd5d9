/*
 * Background thread that sleeps for the owner's hideDelay milliseconds, then sends a message with
 * what 1 to the owner's handler, which hides the text; an interrupt skips the hide.
 */
package pritatec.zcoonet.com.pritatec.ui.widget;

import android.os.Message;

/** 隐藏的线程 */
class HideThread extends Thread {

    final TextAnimator owner;

    HideThread(TextAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            sleep(owner.hideDelay);
            Message m = new Message();
            m.what = 1;
            owner.handler.sendMessage(m);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
