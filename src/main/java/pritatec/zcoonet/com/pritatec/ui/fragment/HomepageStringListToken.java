/*
 * Gson TypeToken for List<String>; the fragment reference is stored but not read here.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class HomepageStringListToken extends TypeToken<List<String>> {
    final HomepageNewsFragment fragment;

    HomepageStringListToken(HomepageNewsFragment homepageNewsFragment) {
        this.fragment = homepageNewsFragment;
    }
}
