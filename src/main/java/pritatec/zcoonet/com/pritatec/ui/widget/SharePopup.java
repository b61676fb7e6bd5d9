/*
 * Base for a share popup. The constructor inflates the share layout and binds its cancel,
 * friends-circle and wx controls to listeners that call the three abstract methods a subclass
 * implements. The inflated view is cached, and getShareView returns it for the caller to place in
 * a window.
 */
package pritatec.zcoonet.com.pritatec.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import pritatec.zcoonet.com.pritatec.R;

/**
 * 分享的popup view
 */
public abstract class SharePopup {

    private View sharePopView;

    private Context context;

    public SharePopup(Context context) {
        this.context = context;
        // Builds the view during construction, so getShareView has a view as soon as the object
        // exists.
        getSharePopView();
    }

    /**
     * wx按钮点击
     */
    public abstract void wxTextViewClick();

    /**
     * 好友朋友圈按钮点击
     */
    public abstract void friendsCircleTextViewClick();

    /**
     * 取消按钮点击
     */
    public abstract void cancelBtnClick();

    /**
     * 获取分享的view
     */
    public View getSharePopView() {
        // Each call inflates a new view and replaces the cached one, so getShareView returns the
        // newest while earlier views keep their listeners.
        sharePopView = LayoutInflater.from(context).inflate(R.layout.common_list_share_popupwindow, null);
        Button cancel_button = (Button) sharePopView.findViewById(R.id.cancel_cmt_btn);
        cancel_button.setOnClickListener(new CancelClickListener(this));


        TextView friendsCircleTextView = (TextView) sharePopView.findViewById(R.id.friends_cricle_text);
        friendsCircleTextView.setOnClickListener(new FriendsCircleClickListener(this));

        TextView wxTextView = (TextView) sharePopView.findViewById(R.id.wx_text);
        wxTextView.setOnClickListener(new WxClickListener(this));
        return sharePopView;
    }

    public View getShareView() {
        return sharePopView;
    }


}
