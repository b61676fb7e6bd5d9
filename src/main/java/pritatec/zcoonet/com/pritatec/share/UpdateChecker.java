/*
 * Drives the update flow. checkVersion asks the server through VersionApi; VersionCheckCallback
 * then fills savePath and reports to the listener; downloadApk fetches the package into savePath
 * with progress sent through DownloadCallback. Both callbacks share the listener and the
 * downloading flag, so downloadApk should run after a successful check has set savePath.
 */
package pritatec.zcoonet.com.pritatec.share;

import android.content.Context;

import org.xutils.http.RequestParams;
import org.xutils.x;

import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.api.VersionApi;
import pritatec.zcoonet.com.pritatec.callback.UpdateListener;

/**
 * 检查新版本并下载安装包
 */
public class UpdateChecker
{
    private Context context;
    UpdateListener callback;
    public String savePath = "";
    boolean downloading;

    /**
     * callback is cast to UpdateListener, so passing any other type throws ClassCastException at
     * construction.
     */
    public UpdateChecker(Context context, Object callback)
    {
        this.context = context;
        this.callback = (UpdateListener) callback;
    }

    /**
     * Puts a newline between items but not after the last: {"a","b"} gives "a\nb", and an empty
     * array gives an empty string.
     */
    public String joinLines(String[] array)
    {
        String text = "";
        for (int i = 0; i < array.length; i++)
        {
            if (i == array.length - 1)
            {
                text += array[i];
            } else
            {
                text += array[i] + "\n";
            }
        }
        return text;
    }

    public void checkVersion()
    {
        VersionApi.checkVersion(ZcooApplication.getVersionCode(),new VersionCheckCallback(this));

    }

    public void downloadApk(String url)
    {
        // The flag blocks a second download while one is running; it is set before the request
        // starts and cleared by DownloadCallback on success.
        if (!downloading)
        {
            downloading = !downloading;

            RequestParams params = new RequestParams(url);
            //自定义保存路径
            params.setSaveFilePath(savePath);
            params.setLoadingUpdateMaxTimeSpan(100);

            x.http().get(params,new DownloadCallback(this));
        }
    }
}
