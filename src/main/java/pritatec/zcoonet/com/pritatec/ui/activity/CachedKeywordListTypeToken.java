/*
 * Subclassing TypeToken keeps List<KeywordBean> in the superclass type, where Gson can read it.
 * The constructor also holds on to the KeywordsCallback it is given.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import pritatec.zcoonet.com.pritatec.entity.KeywordBean;

/**
 * Captures List<KeywordBean> for Gson when reading the cached keywordList preference.
 */
class CachedKeywordListTypeToken extends TypeToken<List<KeywordBean>> {
    final KeywordsCallback keywordsCallback;

    CachedKeywordListTypeToken(KeywordsCallback keywordscallback) {
        super();
        keywordsCallback = keywordscallback;
    }
}
