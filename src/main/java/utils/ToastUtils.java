/*
 * Each call builds a new short Toast from the given context. Toasts shown one after another queue
 * up.
 */
package utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast on the calling thread, which must have a Looper.
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
