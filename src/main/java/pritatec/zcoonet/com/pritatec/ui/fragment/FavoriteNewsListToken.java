/*
 * Gson TypeToken that captures List<SystemNewsBean> so JsonUtil.fromJson can build a typed list;
 * the callback is not read here.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

class FavoriteNewsListToken extends TypeToken<List<SystemNewsBean>> {
    final FavoriteNewsCallback callback;

    FavoriteNewsListToken(FavoriteNewsCallback callback) {
        this.callback = callback;
    }
}
