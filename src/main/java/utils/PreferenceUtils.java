/*
 * Every call opens the same private file by name. put writes with apply, so the in-memory values
 * change at once and the disk write follows in the background. get picks a getter from the
 * default's runtime type.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in one SharedPreferences file. Values are String or
 * Boolean; get returns a value of the default's type.
 */
public class PreferenceUtils {
    private static final String FILE_NAME = "zcoo_preferences";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences preferences = preferences(context);
        // A key stored with the other type makes getBoolean or getString throw ClassCastException.
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        }
        if (defaultValue instanceof String) {
            return preferences.getString(key, (String) defaultValue);
        }
        // Any other default type, such as an Integer, is returned as it is, without reading the
        // file.
        return defaultValue;
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Everything except Boolean is stored as text: an Integer 5 becomes "5" and reads back
            // only with a String default. Storing null removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
