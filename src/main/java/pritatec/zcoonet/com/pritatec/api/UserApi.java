package pritatec.zcoonet.com.pritatec.api;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import pritatec.zcoonet.com.pritatec.ZcooApplication;

/**
 * 用户相关接口
 */
public class UserApi
{

    public static void createTouristUser(String imei, String licenceId, Callback.CommonCallback<String> callback)
    {
        RequestParams params = ZcooApplication.createJsonParams("http://news.example/API/NewsAPI/createTouristUser");
        params.addBodyParameter("imei", imei);
        params.addBodyParameter("publicAccountID", licenceId);
        x.http().get(params, callback);
    }

    public static void logout(String laste, String taken, Callback.CommonCallback<String> callback)
    {
        RequestParams params = ZcooApplication.createJsonParams("http://news.example/API/NewsAPI/LogoutForApp");
        params.addBodyParameter("userID", laste);
        params.addBodyParameter("imei", taken);
        x.http().get(params, callback);
    }
}
