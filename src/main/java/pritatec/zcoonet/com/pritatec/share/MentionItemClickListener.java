/*
 * Handles a tap in the virtual-director list. The tapped director becomes
 * CommentPanel.selectedDirector and its nickname fills the mention input. The list is then hidden,
 * so the right button will post as that director.
 */
package pritatec.zcoonet.com.pritatec.share;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import pritatec.zcoonet.com.pritatec.R;

class MentionItemClickListener implements AdapterView.OnItemClickListener {
    final CommentPanel outer;

    MentionItemClickListener(CommentPanel outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
        outer.directorSelected = true;
        ((EditText) outer.mentionDialog.getContentView().findViewById(R.id.mentionInput)).setText(outer.directorList.get(position).getNickName());
        outer.selectedDirector = outer.directorList.get(position);
        outer.mentionList.setVisibility(View.GONE);
    }
}
