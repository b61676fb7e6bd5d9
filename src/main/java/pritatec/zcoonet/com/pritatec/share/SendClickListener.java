/*
 * Confirm-button handler of the delete dialog. It forwards the stored comment id and the dialog to
 * CommentPanel.deleteComment, which dismisses the dialog and sends the request.
 */
package pritatec.zcoonet.com.pritatec.share;

import android.view.View;

import pritatec.zcoonet.com.pritatec.ui.dialog.AppDialog;

class SendClickListener implements View.OnClickListener {
    final CommentPanel outer;
    final String commentId;
    final AppDialog dialog;

    SendClickListener(CommentPanel outer, String commentId, AppDialog dialog) {
        this.outer = outer;
        this.commentId = commentId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        outer.deleteComment(commentId, dialog);
    }
}
