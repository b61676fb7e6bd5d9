/*
 * Callbacks for a version check and a download: a bean or no update, progress and the file, and a
 * failure for each step.
 */
package pritatec.zcoonet.com.pritatec.callback;

import java.io.File;

import pritatec.zcoonet.com.pritatec.entity.CheckVersionBean;

public interface UpdateListener {
    void onVersionChecked(CheckVersionBean bean);

    void onNoUpdate();

    void onDownloaded(File file);

    void onCheckFailed(Throwable ex, boolean isOnCallback);

    void onDownloadProgress(long total, long current, boolean isDownloading);

    void onDownloadFailed(Throwable ex, boolean isOnCallback);
}
