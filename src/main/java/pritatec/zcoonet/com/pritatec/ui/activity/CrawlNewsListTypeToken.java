/*
 * Gson type token for List<SystemNewsBean>. SearchActivity.parseSearchResult passes it so the
 * crawled "NewList" JSON deserializes into typed news beans.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

class CrawlNewsListTypeToken extends TypeToken<List<SystemNewsBean>> {
    final SearchActivity activity;

    CrawlNewsListTypeToken(SearchActivity searchActivity) {
        super();
        activity = searchActivity;
    }
}
