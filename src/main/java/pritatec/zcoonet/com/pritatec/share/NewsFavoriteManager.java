/*
 * Toggles a news item's favorite state on the server, one request at a time. busy is set before
 * the request and flipped back by FavoriteCallback, so taps made meanwhile are ignored.
 */
package pritatec.zcoonet.com.pritatec.share;

import android.content.Context;

import pritatec.zcoonet.com.pritatec.api.NewsApi;
import pritatec.zcoonet.com.pritatec.callback.IndexListener;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

public class NewsFavoriteManager {
    Context context;
    IndexListener listener;
    boolean busy;

    public NewsFavoriteManager(Context context, IndexListener listener) {
        this.context = context;
        this.listener = listener;
    }

    final void syncKeywordFavorites(final SystemNewsBean newsBean) {
        new FavoriteSyncThread(this, newsBean).start();
    }

    public void toggleFavorite(String userId, SystemNewsBean newsBean) {
        if (!busy) {
            busy = !busy;
            String favoriteTag;
            // Asks for the opposite of the current state. Any value other than "true", ignoring
            // case, counts as not favorite, so the request asks for "true".
            if (Boolean.parseBoolean(newsBean.getIsFavorite())) {
                favoriteTag = "false";
            } else {
                favoriteTag = "true";
            }
            NewsApi.updateUserArticle(userId, newsBean.getID(), favoriteTag, new FavoriteCallback(this, favoriteTag, newsBean));
        }
    }
}
