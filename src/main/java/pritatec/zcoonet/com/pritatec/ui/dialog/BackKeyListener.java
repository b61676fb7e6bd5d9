/*
 * Closes its AppDialog on the back key when the dialog was built cancelable and has a window,
 * returning true to consume the key. Otherwise it returns false, so the dialog's default handling
 * goes on.
 */
package pritatec.zcoonet.com.pritatec.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final AppDialog owner;

    BackKeyListener(AppDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean isConsume = false;
        if ((keyCode == KeyEvent.KEYCODE_BACK) && owner.cancelable && owner.dialog.getWindow() != null) {
            owner.dialog.dismiss();
            isConsume = true;
        }
        return isConsume;
    }
}
