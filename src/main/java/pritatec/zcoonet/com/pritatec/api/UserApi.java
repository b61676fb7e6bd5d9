/*
 * Sends the two account requests tied to a device: creating a guest user from the device IMEI and
 * a public account, and logging a user out together with that IMEI. Both are GETs whose String
 * responses go to the caller's callback.
 */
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

    public static void createTouristUser(String imei, String publicAccountId, Callback.CommonCallback<String> callback)
    {
        RequestParams params = ZcooApplication.createJsonParams("http://news.example/API/NewsAPI/createTouristUser");
        params.addBodyParameter("imei", imei);
        params.addBodyParameter("publicAccountID", publicAccountId);
        x.http().get(params, callback);
    }

    public static void logout(String userId, String imei, Callback.CommonCallback<String> callback)
    {
        RequestParams params = ZcooApplication.createJsonParams("http://news.example/API/NewsAPI/LogoutForApp");
        params.addBodyParameter("userID", userId);
        params.addBodyParameter("imei", imei);
        x.http().get(params, callback);
    }
}
