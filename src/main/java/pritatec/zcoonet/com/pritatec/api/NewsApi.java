/*
 * Wraps the server's article endpoints for favorites, edition lists, tags, tag-and-time paging and
 * single-article details. Every method builds params with ZcooApplication.createJsonParams, adds
 * string body fields and issues a GET, passing the caller's callback through unchanged. Parsing
 * and error handling therefore belong entirely to the caller.
 */
package pritatec.zcoonet.com.pritatec.api;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.entity.NewsRequestParamsBean;

/**
 * 获取新闻信息的接口
 */
public class NewsApi
{

    public static void updateUserArticle(String userId, String articleId, String status, Callback.CommonCallback callback)
    {
        RequestParams params = ZcooApplication.createJsonParams(
                "http://news.example/API/NewsAPI/InsertOrUpdateUserAndArticlesTable");
        params.addBodyParameter("userID", userId);
        params.addBodyParameter("articleID", articleId);
        // status is sent as isFavorite, so this one endpoint sets or clears the favorite depending
        // on the string the caller passes.
        params.addBodyParameter("isFavorite", status);
        x.http().get(params, callback);
    }

    public static void deleteEditionArticle(String articleId, String userId, Callback.CommonCallback callback)
    {
        RequestParams params = ZcooApplication.createJsonParams("http://news.example/API/NewsAPI/DeleteEditionArticleByArticleID");
        params.addBodyParameter("articleID", articleId);
        params.addBodyParameter("userID", userId);
        x.http().get(params, callback);
    }

    public static void getArticleTags(String userId, Callback.CommonCallback callback)
    {
        RequestParams params = ZcooApplication.createJsonParams("http://news.example/api/newsApi/GetArticleTags");
        params.addBodyParameter("userID", userId);
        x.http().get(params, callback);
    }

    public static void getNewsListByTag(NewsRequestParamsBean params, Callback.CommonCallback callback)
    {
        RequestParams requestParams = ZcooApplication.createJsonParams("http://news.example/api/newsapi/GetNewsListByTagIDAndTime");
        requestParams.addBodyParameter("tagID", params.getTagID());
        requestParams.addBodyParameter("topTime", params.getTopTime());
        // The time window goes out as topTime and bottomTime, and bottomTime takes the bean's
        // firstTime value; keep this mapping if the bean's fields are renamed.
        requestParams.addBodyParameter("bottomTime", params.getFirstTime());
        requestParams.addBodyParameter("pageSize", params.getPageSize());
        requestParams.addBodyParameter("roleID", params.getRoleID());
        requestParams.addBodyParameter("state", params.getState());
        requestParams.addBodyParameter("userID", params.getUserID());
        x.http().get(requestParams, callback);
    }

    /**
     * pageSize and pageNo are passed through as given; no default page size is applied here,
     * unlike SearchApi.getFavoriteNews, which fixes it at 20.
     */
    public static void getNewsFavoriteList(String userID, String pageSize, String pageNo, Callback.CommonCallback callback)
    {
        RequestParams requestParams = ZcooApplication.createJsonParams("http://news.example/API/NewsAPI/GetNewsFavoriteList");
        requestParams.addBodyParameter("userID", userID);
        requestParams.addBodyParameter("pageSize", pageSize);
        requestParams.addBodyParameter("pageNo", pageNo);
        x.http().get(requestParams, callback);
    }

    public static void getArticleInfo(String articleID, String userID, Callback.CommonCallback callback)
    {
        RequestParams params = ZcooApplication.createJsonParams("http://news.example/api/newsapi/GetArticleInfoByArticleID");
        // The server key here is articlesID with an s, unlike the articleID key the other methods
        // send.
        params.addBodyParameter("articlesID", articleID);
        params.addBodyParameter("userID", userID);
        x.http().get(params, callback);
    }

    public static void getNewsEditionList(NewsRequestParamsBean params, Callback.CommonCallback callback)
    {
        RequestParams requestParams = ZcooApplication.createJsonParams("http://news.example/API/NewsAPI/GetNewsEditionList");
        requestParams.addBodyParameter("userID", params.getUserID());
        requestParams.addBodyParameter("pageSize", params.getPageSize());
        // Only userID, pageSize and pageNo are read from the bean; its tag, time and role fields
        // are not sent to this endpoint.
        requestParams.addBodyParameter("pageNo", params.getPageNo());
        x.http().get(requestParams, callback);
    }


}
