/*
 * Started by NewsFavoriteManager.syncKeywordFavorites so the preference reads and writes run off
 * the caller's thread. The list stored under "keywordList" supplies tag ids, and each tag id is
 * itself the preference key of a JSON news list.
 */
package pritatec.zcoonet.com.pritatec.share;

import java.util.ArrayList;
import java.util.List;

import utils.PreferenceUtils;
import utils.StringUtils;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.entity.KeywordBean;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;

class FavoriteSyncThread extends Thread {
    final NewsFavoriteManager outer;
    final SystemNewsBean newsBean;

    FavoriteSyncThread(NewsFavoriteManager outerClass, SystemNewsBean newsBean) {
        this.outer = outerClass;
        this.newsBean = newsBean;
    }

    // Copies the new favorite state into every cached per-keyword news list
    @Override
    public void run() {
        List<KeywordBean> keywordBeans = JsonUtil.fromJson((String) PreferenceUtils.get(ZcooApplication.appContext, "keywordList", ""), new KeywordListToken(this));
        // A missing or unparseable keyword list becomes empty, and then nothing is written.
        if (keywordBeans == null) {
            keywordBeans = new ArrayList<>();
        }
        for (KeywordBean bean : keywordBeans) {
            List<SystemNewsBean> beans = JsonUtil.fromJson((String) PreferenceUtils.get(ZcooApplication.appContext, bean.getTagID(), ""), new NewsListToken(this));
            // A missing news list is still written back, as an empty list.
            if (beans == null) {
                beans = new ArrayList<>();
            }
            for (SystemNewsBean systemNewsBean : beans) {
                // Matching is by ID, and every matching entry is updated, not only the first.
                if (StringUtils.isEqual(systemNewsBean.getID(), this.newsBean.getID())) {
                    systemNewsBean.setIsFavorite(this.newsBean.getIsFavorite());
                }
            }
            // Each list is rewritten even when none of its items matched.
            PreferenceUtils.put(ZcooApplication.appContext, bean.getTagID(), JsonUtil.toJson(beans));
        }
    }
}
