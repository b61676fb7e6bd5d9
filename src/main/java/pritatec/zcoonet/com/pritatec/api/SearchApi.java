/*
 * Routes a search to the endpoint that matches the screen it came from, and also holds the request
 * builders for crawled news, edition and favorite lists, and for saving a crawled article.
 * searchNews picks the target by comparing fromPage against three fixed strings. The chosen
 * builder fills params from ZcooApplication.createJsonParams and passes the caller's callback to
 * the xUtils client.
 */
package pritatec.zcoonet.com.pritatec.api;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import utils.StringUtils;

import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

/**
 * 搜索相关的接口
 */
public class SearchApi
{
    public static void searchNews(String userId, String keyword, String page, String crawlPage, String fromPage, Callback
            .CommonCallback callback)
    {
        // A fromPage matching none of the three strings sends no request, and the callback is
        // never called.
        if (StringUtils.isEqual(fromPage, "searchMyMaterialNews"))
        {
            // The argument order differs between builders: the edition and favorite builders take
            // the keyword first, the crawl builder takes userId first. crawlPage is used only for
            // the home-page search.
            getEditionNews(keyword, userId, page, callback);
        } else if (StringUtils.isEqual(fromPage, "searchMyFavoriteNews"))
        {
            getFavoriteNews(keyword, userId, page, callback);
        } else if (StringUtils.isEqual(fromPage, "searchHomePageNews"))
        {
            searchCrawledNews(userId, keyword, page, crawlPage, callback);
        }
    }

    public static void searchCrawledNews(String userId, String key, String page, String crawledPage, Callback.CommonCallback callback)
    {
        RequestParams searchParams = ZcooApplication.createJsonParams(
                "http://news.example/API/NewsAPI/GetNewsListByCrawl");
        searchParams.addBodyParameter("userID", userId);
        searchParams.addBodyParameter("key", key);
        searchParams.addBodyParameter("page", page);
        searchParams.addBodyParameter("crawlPage", crawledPage);
        x.http().get(searchParams, callback);
    }

    public static void getEditionNews(String key, String userId, String pageNo, Callback.CommonCallback callback)
    {
        RequestParams requestParams = ZcooApplication.createJsonParams("http://news.example/API/NewsAPI/GetNewsEditionList");
        requestParams.addBodyParameter("key", key);
        requestParams.addBodyParameter("userID", userId);
        // Page size is fixed at 20 for searches, so pageNo counts pages of 20 items.
        requestParams.addBodyParameter("pageSize", "20");
        requestParams.addBodyParameter("pageNo", pageNo);
        x.http().get(requestParams, callback);
    }

    public static void insertNewsArticle(SystemNewsBean newsBean, String userId, String publicAccountId, Callback.CommonCallback callback)
    {
        RequestParams params = ZcooApplication.createJsonParams(
                "http://news.example/api/NewsApi/InsertNewsArticlesByUrl");
        // Server keys are sent exactly as written here; ArticleID is taken from the bean's ID and
        // Created from its difftime value.
        params.addBodyParameter("SiteUrl", newsBean.getSiteUrl());
        params.addBodyParameter("ArticleID", newsBean.getID());
        params.addBodyParameter("Tittle", newsBean.getTitle());
        params.addBodyParameter("Abstract", newsBean.getAbstract());
        params.addBodyParameter("CoverImageUrl", newsBean.getCoverImageUrl());
        params.addBodyParameter("FormSite", newsBean.getFromSite());
        params.addBodyParameter("SourceUrl", newsBean.getSourceUrl());
        // The article status is always sent as "1", whatever the bean holds.
        params.addBodyParameter("ArticeleStatusID", "1");
        params.addBodyParameter("UserID", userId);
        params.addBodyParameter("PublicAccountID", publicAccountId);
        params.addBodyParameter("Created", newsBean.getDifftime());
        params.addBodyParameter("RealLikeNum", newsBean.getRealLikeNum());
        params.addBodyParameter("RealReadNum", newsBean.getRealReadNum());
        // Unlike the search lookups, this insertion is sent as POST.
        x.http().post(params, callback);
    }

    public static void getFavoriteNews(String key, String userId, String pageNo, Callback
            .CommonCallback callback)
    {
        RequestParams requestParams = ZcooApplication.createJsonParams("http://news.example/API/NewsAPI/GetNewsFavoriteList");
        requestParams.addBodyParameter("key", key);
        requestParams.addBodyParameter("userID", userId);
        requestParams.addBodyParameter("pageSize", "20");
        requestParams.addBodyParameter("pageNo", pageNo);
        x.http().get(requestParams, callback);
    }
}
