/*
 * Wraps an AlertDialog around a layout inflated once in the constructor, so callers fill and wire
 * its views through getContentView between showings. show and showFullWidth attach that view after
 * dialog.show(); showFullWidth also pins the window to the bottom at full screen width. Both clear
 * the focus flags and ask for the soft keyboard. The back key goes to BackKeyListener, which only
 * closes a cancelable dialog.
 */
package pritatec.zcoonet.com.pritatec.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import pritatec.zcoonet.com.pritatec.ZcooApplication;

public class AppDialog {
    Dialog dialog;
    private ViewGroup contentView;
    private Activity activity;
    final boolean cancelable;

    public AppDialog(Activity activity, int layoutId, boolean cancelable) {
        this.activity = activity;
        this.cancelable = cancelable;
                try {
                    // The layout root must be a LinearLayout. If inflation or the cast throws, the
                    // exception is swallowed and dialog stays null, so show and dismiss do
                    // nothing.
                    contentView = (LinearLayout)LayoutInflater.from(activity).inflate(layoutId, null);
                    dialog = new AlertDialog.Builder(activity).create();
                    dialog.setOnKeyListener(new BackKeyListener(this));
                    dialog.setCancelable(cancelable);
                } catch (Exception e) {}
    }

    public void show() {
        // A dialog that is already showing is left alone, so repeated calls do not stack.
        if (dialog != null && !dialog.isShowing()) {
            if (dialog.getWindow() != null) {
                dialog.show();
                // The content is set after show() on every showing.
                dialog.getWindow().setContentView(contentView);
                // Clearing these flags lets views inside the dialog take focus and receive
                // keyboard input.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }
    public void applyTypeface(int viewId){
       ((TextView)contentView.findViewById(viewId)).setTypeface(ZcooApplication.typeface);
    }
    public void showFullWidth() {
        if (dialog != null && !dialog.isShowing() && dialog.getWindow() != null) {
            dialog.show();
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.gravity = Gravity.BOTTOM;
            // Width is the display width in pixels.
            params.width = dm.widthPixels;
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setContentView(contentView);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            if (dialog.getWindow() != null) {
                dialog.dismiss();
            }
        }
    }

    public ViewGroup getContentView() {
        return contentView;
    }

    /**
     * Also true when the dialog was never created; MainActivity checks it before installing a
     * download.
     */
    public boolean isDismissed() {
        return dialog == null || !dialog.isShowing();
    }
}
