/*
 * After a delete request succeeds, marks the SystemNewsBean as deleted, posts it on the default
 * EventBus, and shows a success message in the fragment's emptyView. A failure shows an error icon
 * and a failure message instead.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

/**
 * Result of deleting one material article. The response body is never read.
 */
class MaterialDeleteCallback implements Callback.CommonCallback<String> {
    final MaterialNewsFragment fragment;
    final SystemNewsBean news;

     MaterialDeleteCallback(MaterialNewsFragment fragment, SystemNewsBean systemNewsBean) {
        this.fragment = fragment;
        this.news = systemNewsBean;
    }

    @Override
    public void onSuccess(String result) {
        // The flag is set before posting, so subscribers receive the bean already marked deleted;
        // the row itself is not removed here.
        this.news.setDelete(true);
        EventBus.getDefault().post(this.news);
        this.fragment.emptyView.setTextBackground(R.drawable.icon_remind_empty);
        this.fragment.emptyView.showText(this.fragment.getResources().getString(R.string.delete_favorite_success));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        this.fragment.emptyView.setTextBackground(R.drawable.icon_loading_error);
        this.fragment.emptyView.showText(this.fragment.getResources().getString(R.string.delete_failed));
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
