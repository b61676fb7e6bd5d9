/*
 * Gson type token for List<SystemNewsBean>. SearchActivity.parseNewsList passes it so the "data"
 * JSON deserializes into typed news beans.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

class NewsListTypeToken extends TypeToken<List<SystemNewsBean>> {

    final SearchActivity activity;

    NewsListTypeToken(SearchActivity searchActivity) {
        super();
        activity = searchActivity;
    }
}
