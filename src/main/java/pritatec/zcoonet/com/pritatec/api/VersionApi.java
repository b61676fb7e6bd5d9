/*
 * Asks the server whether a newer Android build exists, sending the installed version code as the
 * versionNo string; UpdateChecker supplies the callback that reads the answer.
 */
package pritatec.zcoonet.com.pritatec.api;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import pritatec.zcoonet.com.pritatec.ZcooApplication;

/**
 * 版本检查接口
 */
public class VersionApi
{
    public static void checkVersion(int versionCode, Callback.CommonCallback<String> callback)
    {
        RequestParams params = ZcooApplication.createJsonParams("http://news.example/API/NewsAPI/CheckAndroidNewsVersion");
        params.addBodyParameter("versionNo", versionCode + "");
        x.http().get(params, callback);
    }
}
