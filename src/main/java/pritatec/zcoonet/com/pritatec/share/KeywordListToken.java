/*
 * Subclassing TypeToken captures List<KeywordBean> so FavoriteSyncThread can parse the cached
 * keyword JSON.
 */
package pritatec.zcoonet.com.pritatec.share;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import pritatec.zcoonet.com.pritatec.entity.KeywordBean;

class KeywordListToken extends TypeToken<List<KeywordBean>> {
    final FavoriteSyncThread outer;

    KeywordListToken(FavoriteSyncThread outer) {
        this.outer = outer;
    }
}
