/*
 * Handles the server reply to a favorite toggle started by NewsFavoriteManager.toggleFavorite.
 * Success and error both flip the manager's busy flag back, which lets the next toggle through. On
 * success a Umeng event is logged, the requested state is stored on the bean, the keyword caches
 * are updated on a background thread, and the bean is posted on EventBus. The listener gets 0 or 2
 * for an add or a removal on success, and 1 or 3 on error.
 */
package pritatec.zcoonet.com.pritatec.share;

import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

class FavoriteCallback implements Callback.CommonCallback<String> {
    final NewsFavoriteManager outer;
    final String favoriteState;
    final SystemNewsBean newsBean;

    FavoriteCallback(NewsFavoriteManager outer, String favoriteTag, SystemNewsBean newsBean) {
        this.outer = outer;
        this.favoriteState = favoriteTag;
        this.newsBean = newsBean;
    }

    @Override
    public void onSuccess(String result) {
        this.outer.busy = !this.outer.busy;
        // favoriteState is the requested state, so "true" means the item was just added.
        if (Boolean.parseBoolean(this.favoriteState)) {
            MobclickAgent.onEvent(this.outer.context, "favoriteNews");
            if (this.outer.listener != null) {
                this.outer.listener.onIndexChanged(0);
            }
        } else {
            MobclickAgent.onEvent(this.outer.context, "unfavoriteNews");
            if (this.outer.listener != null) {
                this.outer.listener.onIndexChanged(2);
            }
        }
        this.newsBean.setIsFavorite(this.favoriteState);
        this.newsBean.setDelete(false);
        this.outer.syncKeywordFavorites(this.newsBean);
        EventBus.getDefault().post(this.newsBean);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        this.outer.busy = !this.outer.busy;
        if (this.outer.listener == null) {
            return;
        }
        if (Boolean.parseBoolean(this.favoriteState)) {
            this.outer.listener.onIndexChanged(1);
        } else {
            this.outer.listener.onIndexChanged(3);
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
