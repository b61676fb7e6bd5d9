// Stand-in for xUtils3 (not served by any registry here): runs AbsTask work off the main thread, results on it.
package org.xutils.common.task;

import org.xutils.x;

public class TaskController {

    public <T> AbsTask<T> start(final AbsTask<T> task) {
        x.executor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = task.doBackground();
                    x.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            // An exception from onSuccess is not caught here, while xUtils3 passes
                            // it to onError with isCallbackError true.
                            task.onSuccess(result);
                        }
                    });
                } catch (final Throwable ex) {
                    x.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            task.onError(ex, false);
                        }
                    });
                }
            }
        });
        return task;
    }
}
