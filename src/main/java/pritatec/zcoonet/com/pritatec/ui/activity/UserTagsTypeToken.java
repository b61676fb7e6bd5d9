/*
 * Gson type token describing List<KeywordBean>, which KeywordsCallback uses to parse the server's
 * "userTagsList" JSON; it keeps the creating callback.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import pritatec.zcoonet.com.pritatec.entity.KeywordBean;

class UserTagsTypeToken extends TypeToken<List<KeywordBean>> {
    final KeywordsCallback keywordsCallback;

    UserTagsTypeToken(KeywordsCallback keywordscallback) {
        super();
        keywordsCallback = keywordscallback;
    }
}
