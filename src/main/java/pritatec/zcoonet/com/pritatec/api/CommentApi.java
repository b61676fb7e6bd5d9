/*
 * Builds and sends comment requests for posting, for fetching a random fake user for an article,
 * and for deleting. Each call fills a params object from the application's JSON factory and hands
 * the caller's callback straight to the xUtils HTTP client, so results arrive only through that
 * callback.
 */
package pritatec.zcoonet.com.pritatec.api;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.callback.JsonHttpCallback;

/**
 * 评论相关接口
 */
public class CommentApi
{

    /**
     * 发表评论
     *
     * @param articleId     文章id
     * @param userId        用户id
     * @param commentBody   评论内容
     */
    public static void postComment(String articleId, String userId, String
            commentBody, String createBy, Callback.CommonCallback callback)
    {
        RequestParams params = ZcooApplication.createJsonParams("http://news.example/api/newsapi/InsertComment");
        params.addBodyParameter("articleID", articleId);
        // parentCommentID is always sent as "0"; this method offers no way to attach the comment
        // under another comment.
        params.addBodyParameter("parentCommentID", "0");
        params.addBodyParameter("userID", userId);
        params.addBodyParameter("content", commentBody);
        params.addBodyParameter("createBy", createBy);
        // Posting and deleting use POST, while the fake-user lookup uses GET.
        x.http().post(params, callback);
    }

    /**
     * 获取虚拟用户
     *
     * @param articleID 文章id
     */
    public static void getRandomFakeUser(String articleID, String nickName, Callback.CommonCallback callback)
    {
        RequestParams params = ZcooApplication.createJsonParams("http://news.example/api/newsapi/GetRandomFakeUser");
        params.addBodyParameter("articleID", articleID);
        params.addBodyParameter("text", nickName);
        x.http().get(params, callback);
    }

    public static void deleteComment(String commentID, String userID, JsonHttpCallback callback)
    {
        RequestParams params = ZcooApplication.createJsonParams("http://news.example/api/newsapi/deletecomment");
        params.addBodyParameter("commentID", commentID);
        params.addBodyParameter("userID", userID);
        x.http().post(params, callback);
    }
}
