/*
 * Tests call startServer or answerAll before starting activities, and launch or follow to bring
 * activities up. They drive the paused Robolectric main looper with tap, pass, waitFor and settle,
 * and call tearDown after each test. Network answers arrive on background threads and are handed
 * to the main looper, which these helpers must run before results are visible. Reflection resets
 * the static state, because one JVM runs all the tests.
 */
package pritatec.zcoonet.com.pritatec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import utils.ClickUtils;

/**
 * Test and start helper: runs the stand-in server, idles the main looper until answers arrive,
 * and builds the activities the app starts, the way Android would.
 */
public final class AppHost {

    private AppHost() {
    }

    /**
     * The running NewsServer, kept so tearDown can stop it.
     */
    private static NewsServer server;
    /**
     * The server answerAll started, if any.
     */
    private static HttpServer broken;

    /** Starts a fresh stand-in server and points the JVM proxy at it. */
    public static NewsServer startServer() {
        server = NewsServer.startAsProxy();
        return server;
    }

    /** Points the JVM proxy at a broken backend that answers every request with the given body. */
    public static void answerAll(String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, which is read back below.
        broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", exchange -> {
            // An empty body is sent with length -1, which HttpServer takes as no body; a length of
            // 0 would mean chunked.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        broken.start();
        // Only http.proxyPort is set here; the proxy host is left as it was.
        System.setProperty("http.proxyPort", String.valueOf(broken.getAddress().getPort()));
    }

    /**
     * Ends a test as the end of the app's process would: stops the server, drops the EventBus
     * subscribers of this test's activities and clears the app's statics (WeChat handle, flags,
     * crash handler, click gates), which the JVM would otherwise keep for the next test.
     */
    public static void tearDown() throws Exception {
        // Requests still under way end here, so that no answer reaches the next test's main looper.
        ThreadPoolExecutor requests = (ThreadPoolExecutor) x.executor();
        // x.executor() is cast to ThreadPoolExecutor. If the requests do not finish within ten
        // seconds, waitFor fails the test.
        waitFor("requests under way", () -> requests.getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        if (server != null) {
            server.stop();
            server = null;
        }
        if (broken != null) {
            broken.stop(0);
            broken = null;
        }
        // Clearing EventBus's static default instance makes the next getDefault build a new bus,
        // with no subscribers from this test.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The app's statics live as long as its process: the WeChat handle keeps its Application.
        ZcooApplication.wxApi = null;
        ZcooApplication.mainActivityRunning = false;
        ZcooApplication.updateAccepted = false;
        ZcooApplication.loginIdle = true;
        Thread.setDefaultUncaughtExceptionHandler(null);
        // The click gates keep their last times in statics, as a process would until it ends.
        for (String[] gate : new String[][] {{"lastClickTime", "-500"}, {"lastBackTime", "-2000"}}) {
            Field time = ClickUtils.class.getDeclaredField(gate[0]);
            time.setAccessible(true);
            time.set(null, Long.parseLong(gate[1]));
        }
    }

    /** Lets time pass on the main looper's clock, so that the app's click debounce lets a tap through. */
    public static void pass(long millis) {
        // idleFor moves the main looper's clock forward and runs the tasks due by then. Under
        // Robolectric, SystemClock.elapsedRealtime, which ClickUtils reads, follows that clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a view the way a user would: after a pause longer than the click debounce. */
    public static void tap(View view) {
        // 1000 ms is twice ClickUtils' 500 ms interval.
        pass(1000);
        view.performClick();
        // Runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Uses the wall clock, because idle() does not move the looper's clock while background
        // threads need real time to answer.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // Sleeps in real time so that other threads can deliver their answers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending answers arrive for a short while. */
    public static void settle() {
        // Unlike waitFor, there is no condition to check: it always runs about 600 ms and never
        // fails.
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Creates, starts and resumes an activity of the given class with a copy of the given intent
     * made through a Parcel, so that its extras arrive as copies, as Android hands them over.
     */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        if (intent == null) {
            // A null intent becomes an explicit intent for the class.
            intent = new Intent(RuntimeEnvironment.getApplication(), type);
        }
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds the parcel so the intent is read back from its start.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // setup runs create, start, postCreate, resume and visible, in that order.
        return Robolectric.buildActivity(type, copy).setup().get();
    }

    /** The next activity the app has asked to start, or null. */
    public static Intent nextStarted() {
        // getNextStartedActivity removes the intent from the queue, so each call returns the next
        // one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Builds the next activity the app has asked to start, or returns null when there is none. */
    @SuppressWarnings("unchecked")
    public static Activity follow() {
        Intent intent = nextStarted();
        // An intent without a component cannot be resolved to a class here, so it gives null.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            // The class named by the component must be an Activity on the test's class path, or
            // the cast fails.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible TextViews under a view, in drawing order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Text made only of whitespace is skipped, and the rest is trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
