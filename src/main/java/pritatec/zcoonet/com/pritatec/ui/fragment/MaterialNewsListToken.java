package pritatec.zcoonet.com.pritatec.ui.fragment;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

class MaterialNewsListToken extends TypeToken<List<SystemNewsBean>> {
    final MaterialNewsCallback callback;

    MaterialNewsListToken(MaterialNewsCallback callback) {
        this.callback = callback;
    }
}
