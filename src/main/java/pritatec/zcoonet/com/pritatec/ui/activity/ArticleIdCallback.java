/*
 * Handles the HTTP reply for an item of SearchActivity. A non-empty reply is taken as a new
 * article ID and paired with the ID of the held SystemNewsBean. It is then recorded as behavior
 * "11" for the user and posted on the default EventBus.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import org.greenrobot.eventbus.EventBus;

import utils.StringUtils;
import pritatec.zcoonet.com.pritatec.api.BehaviorApi;
import pritatec.zcoonet.com.pritatec.callback.JsonHttpCallback;
import pritatec.zcoonet.com.pritatec.entity.ArticleIDBean;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

class ArticleIdCallback extends JsonHttpCallback {
    final SearchActivity activity;
    final SystemNewsBean bean;

    ArticleIdCallback(SearchActivity activity, SystemNewsBean bean) {
        super();
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onHttpError(String message) {
        // The flag is cleared on error as well as on success, so a later tap on a result can take
        // the report path again.
        activity.isInsertingArticle = false;
    }

    @Override
    public void onHttpSuccess(String data) {
        activity.isInsertingArticle = false;
        if (!StringUtils.isEmpty(data)) {
            ArticleIDBean articleIDBean = new ArticleIDBean();
            articleIDBean.setNewArticleID(data);
            articleIDBean.setOldArticleID(bean.getID());
            BehaviorApi.recordBehavior(activity.userInfo.getUserID(), "11", articleIDBean.getNewArticleID(), null, true);
            EventBus.getDefault().post(articleIDBean);
        }
    }
}
