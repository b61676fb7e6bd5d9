/*
 * The four public click gates all go through acceptClick and share one lastClickTime. A tap
 * accepted through any of them blocks all of them for 500 ms. Times come from
 * SystemClock.elapsedRealtime, and the statics last as long as the process.
 */
package utils;

import android.os.SystemClock;

/**
 * Drops repeated taps: each gate returns true (go ahead) only when the last accepted click is at
 * least CLICK_INTERVAL old. canExit is the press-back-twice-to-exit check.
 */
public class ClickUtils {
    private static final long CLICK_INTERVAL = 500;
    private static final long EXIT_INTERVAL = 2000;
    /**
     * Starting at minus the interval lets the very first click through, even at time 0.
     */
    private static long lastClickTime = -CLICK_INTERVAL;
    private static long lastBackTime = -EXIT_INTERVAL;

    /**
     * Synchronized, so two threads cannot both pass in the same window.
     */
    private static synchronized boolean acceptClick() {
        long now = SystemClock.elapsedRealtime();
        // A clock that went back (a new boot or a reset test clock) lets the click through.
        if (now - lastClickTime >= CLICK_INTERVAL || now < lastClickTime) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    public static boolean canClick() {
        return acceptClick();
    }

    public static boolean isClickAllowed() {
        return acceptClick();
    }

    public static boolean isValidClick() {
        return acceptClick();
    }

    public static boolean isFastClick() {
        return acceptClick();
    }

    /**
     * False on the first back press; true for a second press within EXIT_INTERVAL.
     */
    public static synchronized boolean canExit() {
        long now = SystemClock.elapsedRealtime();
        // Example: a press at 1000 ms stores 1000, and a press at 2500 ms is 1500 ms later, under
        // 2000, so it returns true. The second condition ignores a clock that went back.
        if (now - lastBackTime < EXIT_INTERVAL && now >= lastBackTime) {
            // Resetting means a third press starts over rather than counting as another exit.
            lastBackTime = -EXIT_INTERVAL;
            return true;
        }
        lastBackTime = now;
        return false;
    }
}
