/*
 * Gson TypeToken that captures List<SystemNewsBean> for typed parsing; it keeps a fragment
 * reference that is not read here.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

class HomepageNewsListToken extends TypeToken<List<SystemNewsBean>> {
    final HomepageNewsFragment fragment;

    HomepageNewsListToken(HomepageNewsFragment homepageNewsFragment) {
        this.fragment = homepageNewsFragment;
    }
}
