/*
 * Caches the child views of one news row, so NewsAdapter calls findViewById only once per inflated
 * row. NewsAdapter then stores the holder as that row's tag.
 */
package pritatec.zcoonet.com.pritatec.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pritatec.zcoonet.com.pritatec.R;

class NewsViewHolder {
    final NewsAdapter owner;
    ImageView coverView;
    ImageView moreButton;
    TextView titleView;
    TextView noMoreView;
    TextView abstractView;
    TextView sourceView;
    TextView readCountView;
    TextView commentCountView;

    NewsViewHolder(NewsAdapter owner) {
        this.owner = owner;
    }

    /**
     * bindViews must run before any field is read, and each id must exist in the inflated layout.
     * Otherwise the matching field stays null and the later setText or setVisibility calls fail.
     */
    public void bindViews(View rootView) {
        titleView = (TextView) rootView.findViewById(R.id.newsTitle);
        abstractView = (TextView) rootView.findViewById(R.id.newsAbstract);
        sourceView = (TextView) rootView.findViewById(R.id.newsSource);
        coverView = (ImageView) rootView.findViewById(R.id.newsCover);
        moreButton = (ImageView) rootView.findViewById(R.id.imgMore);
        noMoreView = (TextView) rootView.findViewById(R.id.txtNoMore);
        readCountView = (TextView) rootView.findViewById(R.id.txtReadCount);
        commentCountView = (TextView) rootView.findViewById(R.id.txtCommentCount);
    }
}
