/*
 * Handles the panel's confirm button once the click throttle allows it. In edit mode, it returns
 * the panel to input mode. Otherwise it validates the typed text and, if accepted, builds a
 * KeywordBean flagged as newly added, clears the input and hands the bean to the listener.
 */
package pritatec.zcoonet.com.pritatec.common.helper;

import android.view.View;

import utils.ClickUtils;

import pritatec.zcoonet.com.pritatec.entity.KeywordBean;

class SubmitClickListener implements View.OnClickListener {
    final KeywordPanel owner;

    SubmitClickListener(KeywordPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtils.isValidClick())
            return;

        if (owner.editing) {
            owner.resetInput();
        } else if (!owner.checkKeyword(owner.inputText.getText().toString())) {
            KeywordBean keyword = new KeywordBean();
            keyword.setName(owner.inputText.getText().toString());
            keyword.setIsNewAdd(true);
            // The text was already read into the bean, so clearing the field here does not affect
            // the keyword passed on.
            owner.inputText.setText("");
            owner.callback.onKeywordAdded(keyword);
        } else {
            // checkKeyword has already shown why the input was rejected, so there is nothing to
            // redraw.
            return;
        }

        // The grid is redrawn in both accepted paths, which hides the delete icons after edit mode
        // ends and shows any keyword the listener added to the shared list.
        owner.adapter.notifyDataSetChanged();
    }
}
