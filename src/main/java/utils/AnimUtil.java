/*
 * The instance methods read the window of the activity given to the constructor. The two static
 * animations need no activity and share one duration. showAnimation and hideAnimation mirror each
 * other: one starts a full view height above and ends in place, the other does the reverse.
 */
package utils;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Screen measures of an activity, and the slide animations of the search history panel.
 */
public class AnimUtil {
    /**
     * Milliseconds.
     */
    private static final long DURATION = 300;
    private Activity activity;

    public AnimUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Whole display size, status bar included.
     */
    public Point getScreenSize() {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * Part of the window not covered by system bars.
     */
    public Rect getVisibleFrame() {
        Rect frame = new Rect();
        // The rectangle is in screen coordinates and depends on the window having been laid out.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame;
    }

    /**
     * Slides a view in from above its own top.
     */
    public static Animation showAnimation() {
        // With RELATIVE_TO_SELF, -1 means one full view height: a 200 px panel starts 200 px above
        // its place and slides down to 0.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * Slides a view up out of its own bounds.
     */
    public static Animation hideAnimation() {
        // fillAfter is not set, so the view is drawn in its place again when the animation ends
        // unless it is hidden by then.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        animation.setDuration(DURATION);
        return animation;
    }
}
