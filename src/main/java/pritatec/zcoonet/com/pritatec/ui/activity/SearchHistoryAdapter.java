/*
 * Renders SearchActivity's stored search-history keywords, one row each with a delete control. A
 * row view passed in as convertView is reused rather than inflated again. Each bind attaches a new
 * SearchHistoryDeleteListener holding that row's current position, so a deletion acts on the list
 * index the row showed when last bound.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import utils.StringUtils;
import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.adapter.list.ListItemAdapter;

class SearchHistoryAdapter extends ListItemAdapter {
    final SearchActivity activity;

    SearchHistoryAdapter(SearchActivity searchactivity, Context context, List list) {
        super(context, list);
        activity = searchactivity;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pop_search_history_list, null);
        TextView textview = (TextView) convertView.findViewById(R.id.search_history_text_view);
        String keyword = (String) items.get(position);
        // long keywords are shortened to 16 characters
        if (!StringUtils.isEmpty(keyword) && keyword.length() > 16)
            keyword = keyword.substring(0, 16) + "...";
        textview.setText(keyword);
        ((TextView) convertView.findViewById(R.id.delete_item_text_view)).setOnClickListener(new SearchHistoryDeleteListener(this, position));
        return convertView;
    }
}
