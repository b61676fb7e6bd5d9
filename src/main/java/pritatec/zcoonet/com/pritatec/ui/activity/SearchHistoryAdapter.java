package pritatec.zcoonet.com.pritatec.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import utils.StringUtils;
import pritatec.zcoonet.com.pritatec.adapter.list.ListItemAdapter;

/**
 * Shows saved search keywords, each row with a delete control tied to its position.
 */
class SearchHistoryAdapter extends ListItemAdapter {
    final SearchActivity activity;

    SearchHistoryAdapter(SearchActivity searchactivity, Context context, List list) {
        super(context, list);
        activity = searchactivity;
    }

    @Override
    public View getItemView(int i, View view, ViewGroup viewgroup) {
        if (view == null)
            view = LayoutInflater.from(context).inflate(0x7f04002c, null);
        TextView textview = (TextView) view.findViewById(0x7f0b00ad);
        // A 20-character keyword shows as its first 16 characters plus "...", 19 in all.
        Object obj = (String) items.get(i);
        // long keywords are shortened to 16 characters
        if (!StringUtils.isEmpty(((String) (obj))) && ((String) (obj)).length() > 16)
            obj = ((String) (obj)).substring(0, 16) + "...";
        // A new delete listener is set on every bind, so a recycled row deletes its current
        // position.
        textview.setText(((CharSequence) (obj)));
        ((TextView) view.findViewById(0x7f0b00ae)).setOnClickListener(new SearchHistoryDeleteListener(this, i));
        return view;
    }
}
