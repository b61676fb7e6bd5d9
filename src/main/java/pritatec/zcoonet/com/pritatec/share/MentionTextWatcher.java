/*
 * Every edit of the mention input becomes a lookup through CommentPanel.fetchDirectors with the
 * whole current text. The panel's directorSelected flag lets one edit pass without a lookup; this
 * class both reads and clears it.
 */
package pritatec.zcoonet.com.pritatec.share;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Looks up the virtual users whose name matches what is typed in the mention input. The name set
 * by picking a row (directorSelected) does not start a new lookup.
 */
class MentionTextWatcher implements TextWatcher {
    final CommentPanel outer;

    MentionTextWatcher(CommentPanel outer) {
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
        // The flag covers exactly one change. Clearing it before returning means the next
        // keystroke searches again.
        if (outer.directorSelected) {
            outer.directorSelected = false;
            return;
        }
        outer.fetchDirectors(s.toString());
    }
}
