/*
 * Reports one user action on an article to the server when the caller's flag allows it, logging
 * the values first and sending them as a GET built by the shared JSON params factory; the response
 * goes to BehaviorResponseHandler, which only surfaces errors.
 */
package pritatec.zcoonet.com.pritatec.api;

import org.xutils.http.RequestParams;
import org.xutils.x;

import utils.LogUtils;

import pritatec.zcoonet.com.pritatec.ZcooApplication;

/**
 * 用户行为统计接口
 */
public class BehaviorApi
{
    public static void recordBehavior(String userId, String action, String articleId, String durationTime, boolean shouldRecord)
    {
        // When shouldRecord is false nothing is logged or sent, so callers can switch reporting
        // off without a branch of their own.
        if (shouldRecord)
        {
            LogUtils.log("actionID:" + action + ",articleID:" + articleId + ",duration:" +
                    durationTime);
            RequestParams requestParams = ZcooApplication.createJsonParams(
                    "http://news.example/API/NewsAPI/RecordingUserBehavior");
            requestParams.addBodyParameter("platformID", "4");
            requestParams.addBodyParameter("toUserID", userId);
            requestParams.addBodyParameter("actionID", action);
            requestParams.addBodyParameter("articleID", articleId);
            requestParams.addBodyParameter("duration", durationTime);
            x.http().get(requestParams, new BehaviorResponseHandler());
        }
    }
}
