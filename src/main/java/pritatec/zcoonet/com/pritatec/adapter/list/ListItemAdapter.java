/*
 * Base adapter that hands each row from getView to the subclass's getItemView and sizes itself
 * from the shared items list. It reads that list afresh on every call, so changes to it appear
 * after the next refresh.
 */
package pritatec.zcoonet.com.pritatec.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ListItemAdapter extends BaseAdapter {
	protected Context context;
	public List<?> items;
	protected LayoutInflater inflater;

	public ListItemAdapter(Context context, List<?> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * item的回调函数
	 */
	abstract public View getItemView(int position, View convertView,
			ViewGroup parent);

	@Override
	public int getCount() {
		return items != null && items.size() > 0 ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// A null or empty list yields a boxed Integer 0. Otherwise the list is indexed directly,
		// so position must be below its size.
		return items != null && items.size() > 0 ? items.get(position) : 0;
	}

	@Override
	public long getItemId(int position) {
		return items != null && items.size() > 0 ? position : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getItemView(position, convertView, parent);
	}

}
