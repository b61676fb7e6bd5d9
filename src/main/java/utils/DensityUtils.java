/*
 * dpToPx only delegates to DisplayUtils.dp2px, so both round the same way.
 */
package utils;

import android.content.Context;

public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.dp2px(context, dp);
    }
}
