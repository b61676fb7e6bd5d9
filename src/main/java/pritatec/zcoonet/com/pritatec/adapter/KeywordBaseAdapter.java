/*
 * Base adapter for a draggable keyword grid. It answers count, item and id from a shared keyword
 * list and leaves building each cell to the subclass's getItemView. As a DragGridListener it takes
 * two calls from the drag grid: setSelectedPosition marks the cell being dragged, and moveItem
 * reorders the list. onDataChanged and onEditStart are empty hooks that a subclass can override.
 */
package pritatec.zcoonet.com.pritatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Collections;
import java.util.List;

import pritatec.zcoonet.com.pritatec.entity.KeywordBean;
import pritatec.zcoonet.com.pritatec.ui.widget.dragGridView.DragGridListener;

public abstract class KeywordBaseAdapter extends BaseAdapter implements DragGridListener {
    public List<KeywordBean> keywords;
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * A value of -1 means no cell is being dragged. Subclasses compare it with each position while
     * drawing.
     */
    protected int selectedPosition = -1;

    public KeywordBaseAdapter(Context context, List<KeywordBean> keywords) {
        this.context = context;
        this.keywords = keywords;
        inflater = LayoutInflater.from(context);
    }

    public abstract View getItemView(int position, View convertView, ViewGroup parent);

    @Override
    public void onDataChanged() {

    }

    @Override
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        this.notifyDataSetChanged();
    }

    // Moves the item step by step so the others keep their relative order
    @Override
    public void moveItem(int start, int end) {
        // Worked example: start 1 and end 3 on [A,B,C,D] swap 1↔2 and then 2↔3, giving [A,C,D,B].
        // B, saved in temp, ends at index 3, and C and D each move left by one. When start equals
        // end, only the set runs and nothing changes.
        KeywordBean temp = keywords.get(start);

        if (start < end) {
            for (int i = start; i < end; i++)
                Collections.swap(keywords, i, i + 1);
        } else if (start > end) {
            for (int i = start; i > end; i--)
                Collections.swap(keywords, i, i - 1);
        }

        keywords.set(end, temp);
    }

    @Override
    public void onEditStart() {

    }

    public void removeItem(int index) {
        keywords.remove(index);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return keywords.size();
    }

    @Override
    public Object getItem(int position) {
        return keywords.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes whenever moveItem or removeItem shifts
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }
}
