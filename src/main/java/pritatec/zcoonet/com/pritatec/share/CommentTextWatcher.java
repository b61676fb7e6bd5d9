/*
 * Runs after every edit of the comment input and sets the enabled state of CommentPanel's
 * sendButton from the new text; the two earlier callbacks do nothing.
 */
package pritatec.zcoonet.com.pritatec.share;

import android.text.Editable;
import android.text.TextWatcher;

import utils.StringUtils;

/**
 * Enables the send button only while the comment input holds text.
 */
class CommentTextWatcher implements TextWatcher {
    final CommentPanel outer;

    CommentTextWatcher(CommentPanel outer) {
        this.outer = outer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty means only null or zero length, so text of nothing but spaces still enables the
        // button.
        outer.sendButton.setEnabled(!StringUtils.isEmpty(s.toString()));
    }
}
