/*
 * Connects WebView full-screen video and file-input requests to WebActivity through its
 * package-visible fields. onShowCustomView moves the supplied view into fullscreenContainer in
 * landscape, hides webContainer and stores the callback. onHideCustomView reverses this and
 * returns to portrait. None of the three chooser methods returns a file to the page. Each one
 * answers its callback with null and opens the activity's gallery picker.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class MyWebChromeClient extends WebChromeClient {
    final WebActivity activity;

    MyWebChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHideCustomView() {
        // With no custom view showing there is nothing to remove, and customViewCallback may still
        // be unset.
        if (activity.customView == null) {
            return;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.customView.setVisibility(View.GONE);
        activity.fullscreenContainer.removeView(activity.customView);
        activity.customView = null;
        activity.fullscreenContainer.setVisibility(View.GONE);
        activity.customViewCallback.onCustomViewHidden();
        activity.webContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.webContainer.setVisibility(View.GONE);
        // A second show request while a view is displayed is refused at once through its own
        // callback. The first view and its stored callback stay in place.
        if (activity.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        activity.fullscreenContainer.addView(view);
        activity.customView = view;
        activity.customViewCallback = callback;
        activity.fullscreenContainer.setVisibility(View.VISIBLE);
    }

    // Android 5 and later ask for files here instead of openFileChooser.
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Answering null ends the page's pending request with no file. Returning true tells
        // WebView the request was taken.
        filePathCallback.onReceiveValue(null);
        activity.openFileChooserAction();
        return true;
    }

    //旧版WebView选择文件时打开图库
    @SuppressWarnings("unused")
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        uploadMsg.onReceiveValue(null);
        activity.openFileChooserAction();
    }

    //旧版WebView选择文件时打开图库
    @SuppressWarnings("unused")
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        uploadMsg.onReceiveValue(null);
        activity.openFileChooserAction();
    }
}
