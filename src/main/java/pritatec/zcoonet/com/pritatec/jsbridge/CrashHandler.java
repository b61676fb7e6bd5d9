/*
 * Replaces the default uncaught-exception handler with one that shows a toast and restarts the
 * app. init saves the previous handler, so it must run, as ZcooApplication.onCreate does, before a
 * crash reads application.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.ui.activity.SplashActivity;

/**
 * @Description 异常处理
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;
    ZcooApplication application;
    //系统默认UNCAUGHT异常处理类
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        if (instance == null)
            instance = new CrashHandler();
        return instance;
    }

    /**
     * Returns false only for a null throwable; any other throwable starts the toast thread and
     * counts as handled.
     */
    private boolean handleCrash(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // 异常Toast处理
        new CrashToastThread(this).start();
        return true;
    }

    public void init(ZcooApplication context) {
        application = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // A null throwable goes to the saved handler when one exists. Every other case, including
        // a null throwable with no saved handler, takes the restart path.
        if (!handleCrash(ex) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                // The one-second pause leaves time for the toast to show before the process dies.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            //重启
            AlarmManager manager = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(application, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//启动方式为新启动一个任务栈
            intent.putExtra("crash", true);
            // FLAG_ONE_SHOT lets the pending intent be used once. The RTC alarm fires it one
            // second past the current wall-clock time, after this process has been killed.
            PendingIntent pendingIntent = PendingIntent.getActivity(application, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            //RTC闹钟，1秒后启动SplashActivity
            manager.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, pendingIntent);
            //退出进程
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            System.gc();
        }
    }

}
