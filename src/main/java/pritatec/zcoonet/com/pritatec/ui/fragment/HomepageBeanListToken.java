/*
 * Gson TypeToken that carries the generic List<SystemNewsBean> type for JsonUtil.fromJson; the
 * fragment field is kept but not read here.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

class HomepageBeanListToken extends TypeToken<List<SystemNewsBean>> {
    final HomepageNewsFragment fragment;

    HomepageBeanListToken(HomepageNewsFragment homepageNewsFragment) {
        this.fragment = homepageNewsFragment;
    }
}
