/*
 * Completes a comment post started by CommentPanel.sendComment, carrying the author details that
 * were not sent in the request. On success it clears both inputs and hands the host a locally
 * built CommentBean whose id is the response body. Errors go to the host's failure hook.
 */
package pritatec.zcoonet.com.pritatec.share;

import android.widget.EditText;

import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.callback.JsonHttpCallback;

class PostCommentCallback extends JsonHttpCallback {
    final CommentPanel outer;
    final String userId;
    final String nickName;
    final String portraitUrl;
    final String content;
    final boolean anonymous;

    PostCommentCallback(CommentPanel outerClass, String userID, String nickName, String portraitUrl, String content, boolean anonymous) {
        this.outer = outerClass;
        this.userId = userID;
        this.nickName = nickName;
        this.portraitUrl = portraitUrl;
        this.content = content;
        this.anonymous = anonymous;
    }

    @Override
    public void onHttpError(String message) {
        outer.host.onCommentPostFailed(message);
    }

    @Override
    public void onHttpSuccess(String result) {
        // Inputs are cleared only on success, so a failed post leaves the text in place for
        // another try.
        outer.commentInput.setText("");
        ((EditText) outer.mentionDialog.getContentView().findViewById(R.id.mentionInput)).setText("");
        outer.host.onCommentAdded(outer.buildComment(userId, nickName, portraitUrl, result, content, anonymous));
    }
}
