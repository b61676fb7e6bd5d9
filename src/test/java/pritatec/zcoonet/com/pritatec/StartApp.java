/*
 * Asserts nothing: start loops through settle, capture and follow until AppHost.follow returns
 * null, numbering screens from 1. Native graphics mode lets the decor views draw real pixels into
 * the bitmap.
 */
package pritatec.zcoonet.com.pritatec;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import pritatec.zcoonet.com.pritatec.ui.activity.SplashActivity;

/**
 * The start: launches the app from its launcher under Robolectric against the stand-in news
 * server, follows each activity that gets started, and for each screen prints its visible texts
 * and saves a PNG under target/. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.startServer();
        Activity activity = AppHost.launch(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        int screen = 0;
        while (activity != null) {
            AppHost.settle();
            show(activity, ++screen);
            activity = AppHost.follow();
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Each decor view is measured and laid out at exactly 1080 by 1920 before drawing, so
        // every PNG has that size whatever the window reports.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Gives names such as screen-1-SplashActivity.png; FileOutputStream throws if the target
        // folder does not exist.
        File png = new File("target", "screen-" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Screen " + screen + ": " + activity.getClass().getSimpleName() + " -> " + png);
        for (String text : AppHost.visibleTexts(decor)) {
            System.out.println("   " + text);
        }
    }
}
