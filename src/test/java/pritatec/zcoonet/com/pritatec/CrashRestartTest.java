/*
 * Checks the app's default uncaught-exception handler end to end. A thread throws, and the test
 * expects a request for System.exit(0), the process killed, a restart toast shown from its own
 * looper thread, and a one-shot RTC alarm that reopens SplashActivity with the crash extra. A
 * replacement SecurityManager turns the exit into an exception and records its status. The finally
 * block puts back both the previous security manager and the handler, so later tests run in the
 * same JVM state.
 */
package pritatec.zcoonet.com.pritatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import pritatec.zcoonet.com.pritatec.jsbridge.CrashHandler;
import pritatec.zcoonet.com.pritatec.ui.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class CrashRestartTest {

    @Before
    public void setUp() {
        // Every test starts the app's server host first, and tearDown undoes it after each test.
        AppHost.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.tearDown();
    }

    @Test
    public void uncaughtExceptionShowsRestartMessageSchedulesSplashAndEndsTheProcess() throws Exception {
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        // CrashHandler's single instance must already be the default handler before the test
        // begins. The reference is kept so the finally block can restore it.
        assertSame(CrashHandler.getInstance(), installed);
        SecurityManager security = System.getSecurityManager();
        // A one-element array lets the anonymous SecurityManager write the status. The value -1
        // means exit was never requested.
        int[] exitStatus = {-1};
        // System.exit only throws here, so the crash can't end the test JVM
        System.setSecurityManager(new SecurityManager() {
            // Both permission checks allow everything, so this manager blocks only exit.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            Thread crashing = new Thread(() -> {
                throw new IllegalStateException("crash");
            });
            crashing.start();
            // The join is bounded at ten seconds, so a handler that blocks cannot hang the test.
            crashing.join(10000);
        } finally {
            System.setSecurityManager(security);
            Thread.setDefaultUncaughtExceptionHandler(installed);
        }
        assertEquals(0, exitStatus[0]);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // The toast appears asynchronously, so the test waits until the latest toast text matches
        // exactly instead of reading it once.
        AppHost.waitFor("restart message", () -> "程序开小差了，正在重启...".equals(ShadowToast.getTextOfLatestToast()));
        boolean toastLooper = false; // the message comes from a thread with its own Looper, which is ended here
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // Only loopers whose thread class is named CrashToastThread count. The assert after
            // the loop fails if none is found.
            if (looper.getThread().getClass().getSimpleName().equals("CrashToastThread")) {
                toastLooper = true;
                looper.quitSafely();
            }
        }
        assertTrue(toastLooper);

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.type);
        ShadowPendingIntent restart = shadowOf(alarm.operation);
        assertTrue(restart.isActivity());
        // Masking with FLAG_ONE_SHOT checks that bit alone, whatever other flags the PendingIntent
        // carries.
        assertEquals(PendingIntent.FLAG_ONE_SHOT, restart.getFlags() & PendingIntent.FLAG_ONE_SHOT);
        Intent splash = restart.getSavedIntent();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("crash", false));
        // NEW_TASK is required because the splash is started from outside any activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // Sending the operation by hand plays the alarm going off, and follow must then yield the
        // SplashActivity it started.
        alarm.operation.send();
        assertTrue(AppHost.follow() instanceof SplashActivity);
    }
}
