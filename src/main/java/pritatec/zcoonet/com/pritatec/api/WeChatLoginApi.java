/*
 * Exchanges a WeChat authorization code for a login on the server, sending it in one GET together
 * with the device IMEI, the public account and the application name; the raw String reply goes to
 * the caller.
 */
package pritatec.zcoonet.com.pritatec.api;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import pritatec.zcoonet.com.pritatec.ZcooApplication;

/**
 * 微信登陆相关的服务接口
 */
public class WeChatLoginApi
{

    public static void loginWithWeChat(String code, String imei, String appName, String publicAccountId, Callback.CommonCallback<String> callback)
    {
        RequestParams params = ZcooApplication.createJsonParams("http://news.example/API/NewsAPI/LoginForWXAuthority");
        params.addBodyParameter("code", code);
        params.addBodyParameter("imei", imei);
        params.addBodyParameter("publicAccountID", publicAccountId);
        params.addBodyParameter("applicationName", appName);
        x.http().get(params, callback);
    }
}
