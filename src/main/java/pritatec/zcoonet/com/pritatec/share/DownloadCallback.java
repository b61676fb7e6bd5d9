/*
 * Forwards xUtils download events for an UpdateChecker to its UpdateListener: progress, the
 * finished file and failures. It reads and writes the checker's package-private fields directly.
 */
package pritatec.zcoonet.com.pritatec.share;

import java.io.File;

import org.xutils.common.Callback;

/**
 * 下载文件的回调处理类
 */
class DownloadCallback implements Callback.ProgressCallback<File>
{
    final UpdateChecker owner;

    DownloadCallback(UpdateChecker owner)
    {
        this.owner = owner;
    }

    @Override
    public void onSuccess(File result)
    {
        owner.callback.onDownloaded(result);
        // Flipping the flag after success clears the busy state that downloadApk set, so a later
        // call may start a new download.
        owner.downloading = !owner.downloading;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback)
    {
        owner.callback.onDownloadFailed(ex, isOnCallback);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex)
    {
    }

    @Override
    public void onFinished()
    {
    }

    @Override
    public void onWaiting()
    {
    }

    @Override
    public void onStarted()
    {
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading)
    {
        owner.callback.onDownloadProgress(total, current, isDownloading);
    }
}
