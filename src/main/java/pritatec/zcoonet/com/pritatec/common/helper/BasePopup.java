/*
 * Wraps a PopupWindow for subclasses. The window is built around the given content view at full
 * width and wrapped height, made focusable and closable by touching outside it. Every dismissal
 * goes through PopupDismissListener to the subclass's popDismissCallBack. Size, animation, showing
 * and dismissing are passed straight through to the window.
 */
package pritatec.zcoonet.com.pritatec.common.helper;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class BasePopup {
    private PopupWindow popupWindow;
    private Context context;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public BasePopup(Context context, View contentView) {
        this.context = context;
        // Field initialisers run before the constructor body, so the window starts at MATCH_PARENT
        // width and WRAP_CONTENT height.
        popupWindow = new PopupWindow(contentView, width, height);
        initPopup();
    }

    private void initPopup() {
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // On older Android versions, PopupWindow only closes on an outside touch or the back key
        // when a background drawable is set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
    }

    public void addAnimation(int animID) {
        popupWindow.setAnimationStyle(animID);
    }

    public void dismissPop() {
        popupWindow.dismiss();
    }

    public boolean isPopShowing() {
        return popupWindow.isShowing();
    }

    public abstract void popDismissCallBack();

    /**
     * The new size applies the next time the window is shown or updated, not to a popup that is
     * already on screen.
     */
    public void setPopWidth(int popWidth) {
        width = popWidth;
        popupWindow.setWidth(width);
    }

    public void setPopHeight(int popHeight) {
        height = popHeight;
        popupWindow.setHeight(height);
    }

    public void showLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }
}
