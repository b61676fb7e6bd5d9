/*
 * Renders each virtual director as a plain text row showing the nickname. The row uses a disabled
 * color when the director's IsCommented value parses as true, and the normal input color
 * otherwise. Rows are recycled through convertView, so the color must be set on every call, not
 * only after inflation.
 */
package pritatec.zcoonet.com.pritatec.share;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.adapter.list.ListItemAdapter;
import pritatec.zcoonet.com.pritatec.entity.VirtualDirectorBean;

class VirtualDirectorAdapter extends ListItemAdapter {
    final CommentPanel outer;

    VirtualDirectorAdapter(CommentPanel outer, Context context, List items) {
        super(context, items);
        this.outer = outer;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        VirtualDirectorBean director = (VirtualDirectorBean) items.get(position);
        if (convertView == null) {
            // Inflated with a null parent, so the inflater applies no layout parameters from the
            // row's root.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_plain_text, null);
        }
        TextView content = (TextView) convertView.findViewById(R.id.content);
        if (Boolean.parseBoolean(director.getIsCommented())) {
            content.setTextColor(ContextCompat.getColor(outer.activity, R.color.background_content_disabled));
        } else {
            content.setTextColor(ContextCompat.getColor(outer.activity, R.color.text_comment_input));
        }
        content.setText(director.getNickName());

        return convertView;
    }
}
