package pritatec.zcoonet.com.pritatec.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<String> as a runtime type for Gson, which erasure would lose.
 */
class ReadIdListTypeToken extends TypeToken<List<String>> {
    final SearchActivity activity;

    ReadIdListTypeToken(SearchActivity searchactivity) {
        super();
        activity = searchactivity;
    }
}
