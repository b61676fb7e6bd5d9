/*
 * Gson TypeToken that captures List<SystemNewsBean> for parsing newsArticleList; the callback is
 * stored but not read here.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

class HomepageNewsArticleListToken extends TypeToken<List<SystemNewsBean>> {
    final HomepageNewsCallback callback;

    HomepageNewsArticleListToken(HomepageNewsCallback callback) {
        this.callback = callback;
    }
}
