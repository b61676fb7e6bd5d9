/*
 * Converts dp to pixels with the resources' display density, rounding to the nearest pixel for
 * non-negative values.
 */
package utils;

import android.content.Context;

public class DisplayUtils {

    /**
     * dp to pixels, rounded: 40 dp at density 3 is 120.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
