/*
 * Click handler that only dismisses the dialog it was given. CommentPanel uses it for the delete
 * dialog's cancel button.
 */
package pritatec.zcoonet.com.pritatec.share;

import android.view.View;

import pritatec.zcoonet.com.pritatec.ui.dialog.AppDialog;

class DismissClickListener implements View.OnClickListener {
    final CommentPanel outer;
    final AppDialog dialog;

    DismissClickListener(CommentPanel outer, AppDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
