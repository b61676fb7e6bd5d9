/*
 * Reports the result of a comment-delete request to the activity that hosts the CommentPanel. On
 * success it passes on the id of the deleted comment, and on error it passes on the server
 * message.
 */
package pritatec.zcoonet.com.pritatec.share;

import pritatec.zcoonet.com.pritatec.callback.JsonHttpCallback;

class ActionCallback extends JsonHttpCallback {
    final CommentPanel parent;
    final String commentId;

    ActionCallback(CommentPanel parent, String commentId) {
        this.parent = parent;
        this.commentId = commentId;
    }

    @Override
    public void onHttpError(String message) {
        parent.host.onCommentDeleteFailed(message);
    }

    @Override
    public void onHttpSuccess(String result) {
        parent.host.onCommentDeleted(commentId);
    }
}
