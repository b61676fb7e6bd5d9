/*
 * Both log overloads end in d, so every entry is debug level. A null tag falls back to TAG, and
 * String.valueOf turns a null message into "null".
 */
package utils;

import android.util.Log;

/**
 * Writes to the Android log only while isDebug is set.
 */
public class LogUtils {
    private static final String TAG = "pritatec";
    /**
     * Public and mutable. It starts true, so logging stays on until some code sets it to false.
     */
    public static boolean isDebug = true;

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag == null ? TAG : tag, String.valueOf(msg));
        }
    }
}
