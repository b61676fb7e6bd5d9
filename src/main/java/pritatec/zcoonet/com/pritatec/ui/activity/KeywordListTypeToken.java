/*
 * Gson type token describing List<KeywordBean>, so JSON can be read into a typed keyword list; it
 * keeps a SplashActivity reference.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import pritatec.zcoonet.com.pritatec.entity.KeywordBean;

class KeywordListTypeToken extends TypeToken<List<KeywordBean>> {
    final SplashActivity activity;

    KeywordListTypeToken(SplashActivity splashactivity) {
        super();
        activity = splashactivity;
    }
}
