/*
 * Draws each SystemNewsBean as a news row. Rows are recycled through a NewsViewHolder kept as the
 * view's tag. The title is greyed once the item is marked read, and the abstract, source and read
 * and comment counts are filled in. The cover is loaded through the shared ImageLoader, or hidden
 * when it has no URL, and a "no more" marker appears on flagged items. After binding, each row
 * hands its more-button and position to an ImageDisplayListener, which the first constructor takes
 * from the context and the second from an explicit target.
 */
package pritatec.zcoonet.com.pritatec.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import utils.StringUtils;

import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.adapter.list.ListItemAdapter;
import pritatec.zcoonet.com.pritatec.callback.ImageDisplayListener;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

public class NewsAdapter extends ListItemAdapter {
    private ImageDisplayListener newsCallback;
    private boolean hideStats;

    public NewsAdapter(Context context, List<?> items, boolean hideStats) {
        super(context, items);
        // The context must implement ImageDisplayListener, otherwise the cast throws
        // ClassCastException while the adapter is being built.
        newsCallback = (ImageDisplayListener) context;
        this.hideStats = hideStats;
    }

    public NewsAdapter(Object callbackTarget, Context context, List<?> items) {
        super(context, items);
        // hideStats keeps its default of false here, so rows built by this constructor always show
        // the read and comment counts.
        newsCallback = (ImageDisplayListener) callbackTarget;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        // The items list must hold SystemNewsBean objects, or this cast fails.
        SystemNewsBean newsItem = (SystemNewsBean) items.get(position);

        NewsViewHolder holder;
        if (convertView == null) {
            // A fresh row looks up its child views once and stores the holder as its tag, so
            // recycled rows skip findViewById.
            holder = new NewsViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.view_list_news_item, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (NewsViewHolder) convertView.getTag();
        }

        if (newsItem.isMarkRead())
            holder.titleView.setTextColor(ContextCompat.getColor(ZcooApplication.appContext, R.color.txt_wht_999999));
        else
            holder.titleView.setTextColor(ContextCompat.getColor(ZcooApplication.appContext, R.color.txt_blk_000000));
        holder.titleView.setText(newsItem.getTitle());
        holder.abstractView.setText(newsItem.getAbstract());
        holder.sourceView.setText(newsItem.getFromSite());

        // hideStats is fixed for the adapter's lifetime, so every row gets the same choice. The
        // texts below are still set even when their views are gone.
        if (hideStats) {
            holder.readCountView.setVisibility(View.GONE);
            holder.commentCountView.setVisibility(View.GONE);
        }
        holder.readCountView.setText("阅读 " + newsItem.getRealReadNum());
        holder.commentCountView.setText("评论 " + newsItem.getCommentCount());
        // Visibility is set in both branches because a recycled row may still carry the previous
        // item's cover state.
        if (!StringUtils.isEmpty(newsItem.getCoverImageUrl())) {
            ImageLoader.getInstance().displayImage(newsItem.getCoverImageUrl(), holder.coverView, ZcooApplication.buildDisplayOptions());
            holder.coverView.setVisibility(View.VISIBLE);
        } else
            holder.coverView.setVisibility(View.GONE);
        // This runs on every bind, including for recycled rows, so the listener sees the reused
        // button together with its current position.
        newsCallback.onImageDisplayed(holder.moreButton, position);

        if (newsItem.isNoMoreNews())
            holder.noMoreView.setVisibility(View.VISIBLE);
        else
            holder.noMoreView.setVisibility(View.GONE);

        return convertView;
    }
}
