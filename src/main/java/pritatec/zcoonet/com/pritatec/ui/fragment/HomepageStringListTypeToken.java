/*
 * Gson TypeToken for List<String>, the same type HomepageStringListToken captures; the fragment is
 * not read here.
 */
package pritatec.zcoonet.com.pritatec.ui.fragment;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class HomepageStringListTypeToken extends TypeToken<List<String>> {
    final HomepageNewsFragment fragment;

    HomepageStringListTypeToken(HomepageNewsFragment homepageNewsFragment) {
        this.fragment = homepageNewsFragment;
    }
}
