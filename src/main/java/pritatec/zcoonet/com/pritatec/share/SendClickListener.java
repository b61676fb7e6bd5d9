package pritatec.zcoonet.com.pritatec.share;

import android.view.View;

import pritatec.zcoonet.com.pritatec.ui.dialog.AppDialog;

class SendClickListener implements View.OnClickListener {
    final CommentPanel outer;
    final String articleId;
    final AppDialog dialog;

    SendClickListener(CommentPanel outer, String articleId, AppDialog dialog) {
        this.outer = outer;
        this.articleId = articleId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        outer.deleteComment(articleId, dialog);
    }
}
