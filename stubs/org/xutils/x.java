// Stand-in for xUtils3 (not served by any registry here): entry point for HTTP, view injection and background tasks.
package org.xutils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.xutils.common.task.TaskController;
import org.xutils.http.HttpManager;
import org.xutils.view.ViewInjector;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Creates the shared HttpManager, ViewInjector and TaskController once, with the class. The thread
 * pool and the main-thread Handler are made lazily under the class lock, and Ext.init only stores
 * the Application, so app() gives null until init is called.
 */
public final class x {
    private static Application app;
    private static final HttpManager HTTP = new HttpManager();
    private static final ViewInjector VIEW = new ViewInjector();
    private static final TaskController TASK = new TaskController();
    private static ExecutorService executor;
    private static Handler mainHandler;

    private x() {
    }

    public static HttpManager http() {
        return HTTP;
    }

    public static ViewInjector view() {
        return VIEW;
    }

    public static TaskController task() {
        return TASK;
    }

    public static Application app() {
        return app;
    }

    /** Runs work off the main thread; the threads are daemons so they never keep a process alive. */
    public static synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "xutils-worker");
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }
        return executor;
    }

    /** Runs the action on the main thread: at once when already there, otherwise posted to it. */
    public static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
            return;
        }
        synchronized (x.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(action);
    }

    public static class Ext {
        private Ext() {
        }

        public static void init(Application application) {
            app = application;
        }
    }
}
