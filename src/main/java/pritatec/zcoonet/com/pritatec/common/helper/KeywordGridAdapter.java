/*
 * The concrete grid adapter for KeywordPanel. Each cell shows a keyword's name, blue when selected
 * and grey otherwise, with a delete icon only for non-system keywords while the panel is editing.
 * It also reacts to the drag grid: starting a drag switches the panel into edit mode, and a
 * finished data change reports the reordered list to the panel's listener.
 */
package pritatec.zcoonet.com.pritatec.common.helper;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.adapter.KeywordBaseAdapter;

class KeywordGridAdapter extends KeywordBaseAdapter {
    final KeywordPanel owner;

    KeywordGridAdapter(KeywordPanel owner, Context context, List list) {
        super(context, list);
        this.owner = owner;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is ignored, so no state from a
        // recycled cell, such as INVISIBLE, carries over. The context must be an Activity.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.view_keyword_item, null);
        TextView text = (TextView) view.findViewById(R.id.txtKeyword);
        ImageView delete = (ImageView) view.findViewById(R.id.imgDeleteIcon);
        text.setText(keywords.get(position).getName());

        if (!keywords.get(position).isSys() && owner.editing) {
            delete.setVisibility(View.VISIBLE);
        } else
            delete.setVisibility(View.GONE);

        if (keywords.get(position).isSelected()) {
            text.setBackgroundResource(R.drawable.bg_keyword_item_blue);
            text.setTextColor(ContextCompat.getColor(context, R.color.keyword_text_white));
        } else {
            text.setBackgroundResource(R.drawable.bg_keyword_item_grey);
            text.setTextColor(ContextCompat.getColor(context, R.color.txt_blk_000000));
        }

        // Hide the cell that is currently being dragged
        if (position == selectedPosition) {
            view.setVisibility(View.INVISIBLE);
        }

        if (delete.getVisibility() == View.VISIBLE) {
            // Each bind creates a listener that captures the current position, so after a move or
            // delete the icon removes the keyword now at that index.
            delete.setOnClickListener(new DeleteClickListener(this, position));
        }

        return view;
    }

    @Override
    public void onDataChanged() {
        super.onDataChanged();
        // owner.keywords is the same list this adapter reorders in moveItem, so the listener
        // receives the new order.
        owner.callback.onKeywordsReordered(owner.keywords);
    }

    @Override
    public void onEditStart() {
        super.onEditStart();
        // Setting editing makes later redraws show delete icons. The confirm button now reads
        // "complete", and tapping it calls resetInput.
        owner.editing = true;
        owner.confirmButton.setText(context.getResources().getString(R.string.btn_complete));
        owner.inputText.setVisibility(View.GONE);
        owner.tipText.setVisibility(View.VISIBLE);
    }
}
