package pritatec.zcoonet.com.pritatec.ui.widget.dragGridView;

/**
 * The adapter side of DragGridView's reordering.
 */
public interface DragGridListener {
    /**
     * The drag has ended; the items are in their new order.
     */
    void onDataChanged();

    /**
     * The cell being dragged, which the adapter hides; -1 means none.
     */
    void setSelectedPosition(int position);

    /**
     * Moves the item at start to end.
     */
    void moveItem(int start, int end);

    /**
     * A long press has started editing.
     */
    void onEditStart();
}
