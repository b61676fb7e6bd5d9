// Stand-in for xUtils3 (not served by any registry here): a background task run by x.task().
package org.xutils.common.task;

/**
 * Lacks xUtils3's cancel, state and onFinished members.
 */
public abstract class AbsTask<ResultType> {

    protected abstract ResultType doBackground() throws Throwable;

    protected abstract void onSuccess(ResultType result);

    protected abstract void onError(Throwable ex, boolean isCallbackError);
}
