/*
 * Subclassing TypeToken captures List<SystemNewsBean> so FavoriteSyncThread can parse each
 * keyword's cached news list.
 */
package pritatec.zcoonet.com.pritatec.share;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

class NewsListToken extends TypeToken<List<SystemNewsBean>> {
    final FavoriteSyncThread outer;

    NewsListToken(FavoriteSyncThread outer) {
        this.outer = outer;
    }
}
