/*
 * dispatchTouchEvent records each touch point before any other handling, so the long-press handler
 * can work out where inside the cell the finger sits. From the long press until ACTION_UP or
 * ACTION_CANCEL, dragPosition holds the dragged item's current position and onTouchEvent takes
 * over the whole gesture. At other times the grid scrolls and clicks as usual. dispatchDraw paints
 * the captured bitmap over the children, at the finger position minus that offset.
 */
package pritatec.zcoonet.com.pritatec.ui.widget.dragGridView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * A GridView whose items are reordered by long-pressing one and dragging it over another. The
 * adapter must implement DragGridListener: a long press calls onEditStart and hides the pressed
 * cell, each cell passed over moves the item there, and letting go calls onDataChanged. A copy of
 * the dragged cell follows the finger.
 */
public class DragGridView extends GridView implements AdapterView.OnItemLongClickListener {
    /**
     * INVALID_POSITION (-1) means no drag is under way. Any other value is where the dragged item
     * now sits, and it is updated on each move.
     */
    private int dragPosition = INVALID_POSITION;
    private Bitmap dragImage;
    /**
     * Finger position relative to the cell's top-left corner at the long press. Keeping it stops
     * the floating copy from jumping so that its corner sits under the finger.
     */
    private float offsetX;
    private float offsetY;
    private float touchX;
    private float touchY;

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(this);
    }

    private DragGridListener getDragListener() {
        // The cast throws ClassCastException on the first long press if the adapter does not
        // implement DragGridListener.
        return (DragGridListener) getAdapter();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        dragPosition = position;
        // Each side is clamped to at least 1, because createBitmap rejects a zero width or height.
        dragImage = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(dragImage));
        offsetX = touchX - view.getLeft();
        offsetY = touchY - view.getTop();
        // Stops scrolling parents from taking over the gesture once the drag has begun.
        getParent().requestDisallowInterceptTouchEvent(true);
        getDragListener().onEditStart();
        getDragListener().setSelectedPosition(position);
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Stored before the event reaches onTouchEvent or onItemLongClick, both of which read
        // these values.
        touchX = ev.getX();
        touchY = ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                // The item moves one cell at a time, as the finger enters each cell. A point
                // between cells gives INVALID_POSITION and is ignored.
                if (position != INVALID_POSITION && position != dragPosition) {
                    getDragListener().moveItem(dragPosition, position);
                    getDragListener().setSelectedPosition(position);
                    dragPosition = position;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragPosition = INVALID_POSITION;
                dragImage.recycle();
                dragImage = null;
                // GridView never saw this gesture end, so a copied event turned into a cancel
                // clears its pressed and long-press state.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                getDragListener().setSelectedPosition(INVALID_POSITION);
                getDragListener().onDataChanged();
                invalidate();
                break;
            default:
                break;
        }
        // Every event during a drag is consumed without calling super, so the grid does not scroll
        // under the finger.
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragImage != null) {
            canvas.drawBitmap(dragImage, touchX - offsetX, touchY - offsetY, null);
        }
    }
}
