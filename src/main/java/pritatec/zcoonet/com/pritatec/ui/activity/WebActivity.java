/*
 * Hosts one article page in a bridge WebView and ties it to a native toolbar, comment bar,
 * favorites, WeChat sharing, image upload and read-time reporting. onCreate injects the views,
 * then initData builds the helpers and chooses one of three loads from the htmlType extra. These
 * are a detail URL built from newsBean, a blank-article template, or an ACTION_VIEW link that
 * first fetches article info, creating a guest user when no user ID is stored. Listener callbacks
 * such as onArticleChanged, onShare and pageLoadFinish bring page events in, and jsCaller sends
 * updates back out. startTime and readDuration follow read time across onStop and onRestart, and
 * BehaviorApi reports it, capped at maxReadSeconds.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.BridgeWebViewClientInterface;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.task.AbsTask;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import utils.ClickUtils;
import utils.DeviceUtil;
import utils.ImageProcessor;
import utils.PreferenceUtils;
import utils.StringUtils;
import utils.ToastUtils;

import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.api.BehaviorApi;
import pritatec.zcoonet.com.pritatec.api.NewsApi;
import pritatec.zcoonet.com.pritatec.api.PictureUploader;
import pritatec.zcoonet.com.pritatec.api.UserApi;
import pritatec.zcoonet.com.pritatec.callback.CommentActionListener;
import pritatec.zcoonet.com.pritatec.callback.IndexListener;
import pritatec.zcoonet.com.pritatec.callback.JsonHttpCallback;
import pritatec.zcoonet.com.pritatec.callback.WebActionListener;
import pritatec.zcoonet.com.pritatec.jsbridge.JsCaller;
import pritatec.zcoonet.com.pritatec.jsbridge.JsHandlerRegistry;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.common.helper.BasePopup;
import pritatec.zcoonet.com.pritatec.share.CommentPanel;
import pritatec.zcoonet.com.pritatec.share.NewsFavoriteManager;
import pritatec.zcoonet.com.pritatec.share.WXLoginHelper;
import pritatec.zcoonet.com.pritatec.share.WeChatShare;
import pritatec.zcoonet.com.pritatec.entity.ArticleIDBean;
import pritatec.zcoonet.com.pritatec.entity.CommentBean;
import pritatec.zcoonet.com.pritatec.entity.CreateNewsTipsBean;
import pritatec.zcoonet.com.pritatec.entity.DeleteArticleBean;
import pritatec.zcoonet.com.pritatec.entity.HtmlArticleChangedBean;
import pritatec.zcoonet.com.pritatec.entity.KeywordBean;
import pritatec.zcoonet.com.pritatec.entity.ReadAndCommentNumBean;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;
import pritatec.zcoonet.com.pritatec.entity.WXLoginUserInfoBean;
import pritatec.zcoonet.com.pritatec.ui.dialog.AppDialog;
import pritatec.zcoonet.com.pritatec.ui.widget.SharePopup;
import pritatec.zcoonet.com.pritatec.ui.widget.TextAnimator;

@ContentView(R.layout.activity_web)
public class WebActivity extends Activity implements OnClickListener, BridgeWebViewClientInterface, CommentActionListener, IndexListener, WebActionListener {
    /**
     * Passed to the gallery picker as its request code. galleryCallback does not check it.
     */
    private final int requestCode = 1001;
    /**
     * webContainer and fullscreenContainer are package-visible because MyWebChromeClient swaps
     * their visibility and contents when video goes full screen.
     */
    @ViewInject(R.id.fl_web_container)
    ViewGroup webContainer;
    @ViewInject(R.id.full_screen_container)
    FrameLayout fullscreenContainer;
    @ViewInject(R.id.rl_web_header)
    private ViewGroup toolbarLayout;
    @ViewInject(R.id.bridge_web_view)
    BridgeWebView webView;
    @ViewInject(R.id.iv_loading_animation)
    private ImageView loadingImage;

    @ViewInject(R.id.rl_loading_container)
    private ViewGroup loadingLayout;
    @ViewInject(R.id.rl_web_load_error)
    private ViewGroup errorLayout;
    @ViewInject(R.id.iv_refresh)
    private ImageView refreshButton;
    @ViewInject(R.id.tv_web_load_error)
    private TextView errorText;
    @ViewInject(R.id.fl_web_view_parent)
    private ViewGroup webParent;
    @ViewInject(R.id.iv_cover_image)
    private ImageView coverImage;

    //评论
    @ViewInject(R.id.et_add_comment)
    private TextView toastView;
    @ViewInject(R.id.rl_comment_edit)
    private ViewGroup commentLayout;
    @ViewInject(R.id.tv_comment)
    private TextView commentButton;
    @ViewInject(R.id.ll_like_container)
    private ViewGroup likeButton;
    @ViewInject(R.id.tv_comment_count)
    TextView commentCountText;

    /**
     * Taken from loadingImage's drawable in initData. It is started there and on refresh, and
     * stopped in pageLoadFinish.
     */
    private AnimationDrawable loadingAnimation;
    //收藏按钮
    private ImageView favoriteButton;
    //分享按钮
    private ImageView shareAnchor;

    /**
     * Created in initCommentBar. It shows the comment entry dialog and the delete confirmation
     * dialog.
     */
    private CommentPanel commentHelper;
    //要加载的Url
    String articleUrl;
    //微信登陆用户的信息
    WXLoginUserInfoBean userInfo;
    /**
     * Null until initWebView runs. pageLoadFinish, the upload result and the EventBus handlers
     * call into the page through it.
     */
    JsCaller jsCaller;
    //系统传递WebActivity的Intent里多带的信息（进行区分每次要加载的内容）
    private String htmlType;
    /**
     * Epoch seconds when the current read began. It is reset whenever the page switches to another
     * article, a new article ID arrives or the stopped page is shown again.
     */
    long startTime;
    /**
     * Seconds summed across onStop calls of the current read. It is reported in onDestroy, only
     * when non-zero, or with the read's time when the page switches to another article.
     */
    private long readDuration;
    //新闻详情Bean
    SystemNewsBean newsBean;
    /**
     * Tells onEventMainThread(BaseResp) whether a WeChat response belongs to a share or a login.
     * Share paths set it to true and the login tip's OK button sets it to false.
     */
    boolean isSharing;
    /**
     * Set by handleIntent for ACTION_VIEW links. It makes exitPage open another screen before
     * finishing.
     */
    boolean isFromExternal;
    /**
     * Sent with every behavior record. It goes false for empty or negative article IDs and after
     * leaving for an outside link. It goes true again when a real article ID arrives.
     */
    boolean isValidRead = true;
    WeChatShare wxShareHelper;
    /**
     * 1 or 0, matching the target passed to shareArticle. On a successful share it selects
     * behavior "4" or "3".
     */
    int shareScene;
    //文章最大阅读时间
    private long maxReadSeconds = 30;
    /**
     * Holds the progress bar and text that setUploadProgress updates. It opens when gallery
     * processing starts and is dismissed on upload success, upload error or processing failure.
     */
    AppDialog uploadingDialog;
    /**
     * Reused by showLoginTip, which rewrites its text and rebinds its buttons each time it is
     * shown.
     */
    AppDialog tipsDialog;
    /**
     * Shown while waiting for WeChat authorization. It is dismissed by a null or failed BaseResp,
     * a Throwable event or an arriving login user.
     */
    AppDialog progressDialog;
    BasePopup sharePopup;
    private NewsFavoriteManager favoriteManager;
    //自定义Toast，底部动画显示提示信息
    TextAnimator messageToast;
    private ProgressBar uploadProgress;
    private TextView uploadText;
    //进入全屏模式
    View customView;
    /**
     * Stored by MyWebChromeClient.onShowCustomView and called back in onHideCustomView.
     */
    WebChromeClient.CustomViewCallback customViewCallback;
    //文章详情是否被隐藏，默认显示
    private boolean isDetailHidden;
    //页面是否加载失败
    private boolean loadFailed;
    /**
     * Kept so the back key in onKeyDown can leave full screen through the same path the page uses.
     */
    private MyWebChromeClient chromeClient;

    /**
     * Each picked photo is processed on a background task and turned into a File path. The sizes
     * are then summed and handed to uploadFiles. Upload results reach the page through jsCaller
     * rather than through the WebView chooser callback.
     */
    private GalleryFinal.OnHanlderResultCallback galleryCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, final List<PhotoInfo> resultList) {
            // The background task reads this copy, not resultList.
            final List<PhotoInfo> selected = new ArrayList<>();
            selected.addAll(resultList);
            uploadingDialog.show();
            // If starting the task throws, it is caught here so the upload dialog shown above is
            // closed.
            try {
                x.task().start(new AbsTask<File[]>() {
                    @Override
                    protected File[] doBackground() throws Throwable {
                        //转化为File文件数组
                        File[] files = new File[selected.size()];
                        for (int i = 0; i < selected.size(); i++) {
                            ImageProcessor processor = new ImageProcessor();
                            String photoPath = selected.get(i).a();
                            String processedPath = processor.process(photoPath);
                            String[] proj = {MediaStore.Images.Media.DATA};
                            // Inserts the processed image into the media store, then queries the
                            // returned content URI for its DATA column to get a filesystem path
                            // for the upload File.
                            Cursor actualImageCursor = getContentResolver().query(Uri.parse
                                    (MediaStore.Images.Media.insertImage(getContentResolver(), processedPath, null, null)), proj, null, null, null);
                            int actual_image_column_index = actualImageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            // The cursor has to be positioned on its single row before getString
                            // can read the column.
                            actualImageCursor.moveToFirst();
                            // 最后根据索引值获取图片路径
                            String img_path = actualImageCursor.getString(actual_image_column_index);
                            // Closed per photo so a batch of several images does not keep several
                            // cursors open.
                            actualImageCursor.close();
                            files[i] = new File(img_path);
                        }
                        return files;
                    }

                    @Override
                    protected void onSuccess(File[] result) {
                        // The byte total is the denominator for the progress percentage. For
                        // example, files of 300000 and 700000 bytes give 1000000.
                        long allFileSize = 0;
                        for (int i = 0; i < result.length; i++) {
                            allFileSize += result[i].length();
                        }
                        //计算图片总大小，用于显示上传进度
                        uploadFiles(result, allFileSize);
                    }

                    @Override
                    protected void onError(Throwable ex, boolean isCallbackError) {
                        uploadingDialog.dismiss();
                    }
                });
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                uploadingDialog.dismiss();
            }
        }

        // Nothing is open yet on this path, so a failure leaves the page unchanged.
        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    /**
     * Depends on initDialogs having found uploadProgress and uploadText inside uploadingDialog.
     */
    private void setUploadProgress(int progress, String uploadPercent) {
        uploadProgress.setProgress(progress);
        uploadText.setText(uploadPercent);
    }

    /**
     * Acts only on ACTION_VIEW intents that carry a data URI; other intents change nothing. With
     * no stored user ID, a guest user is created first and the article loads only after that call
     * succeeds. On error only the message is shown.
     */
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            final Uri data = intent.getData();
            if (data != null) {
                isFromExternal = true;
                // An articleID that is missing, not an integer, or 0 or below detaches the
                // favorite and share clicks until an ArticleIDBean event reattaches them.
                String articleID = data.getQueryParameter("articleID");
                // The pattern allows an optional minus and at most nine digits, so parseInt cannot
                // overflow. "12" passes, while "0", "-5", "abc" and the ten-digit "1234567890" all
                // detach the clicks.
                if (articleID == null || !articleID.matches("-?\\d{1,9}") || Integer.parseInt(articleID) <= 0) {
                    favoriteButton.setOnClickListener(null);
                    shareAnchor.setOnClickListener(null);
                }
                if (StringUtils.isEmpty(userInfo.getUserID())) {
                    String publicAccountId = "1207";
                    String deviceId = DeviceUtil.getDeviceId(ZcooApplication.appContext);
                    UserApi.createTouristUser(deviceId, publicAccountId, new JsonHttpCallback() {
                        @Override
                        public void onHttpSuccess(String responseString) {
                            WXLoginUserInfoBean infoBean = JsonUtil.fromJson(responseString, WXLoginUserInfoBean.class);
                            // An unparseable response still yields an empty bean, so the load
                            // below goes ahead with that bean's user ID.
                            userInfo = infoBean == null ? new WXLoginUserInfoBean() : infoBean;
                            //初始化要加载的Url
                            loadArticleFromUri(data);
                        }

                        @Override
                        public void onHttpError(String msg) {
                            messageToast.showText(msg);
                        }
                    });
                } else {
                    loadArticleFromUri(data);
                }
            }
        }
    }

    /**
     * Fetches article info for the link's articleID and keeps the current newsBean when the
     * response does not parse. It then restarts read timing, records behavior "1", refreshes the
     * favorite icon and comment count, and loads a detail URL. That URL also forwards the link's
     * scrollTopComments parameter.
     */
    private void loadArticleFromUri(final Uri data) {
        NewsApi.getArticleInfo(data.getQueryParameter("articleID"), userInfo.getUserID(), new JsonHttpCallback() {
            @Override
            public void onHttpSuccess(String responseString) {
                SystemNewsBean newsBeanFromServer = JsonUtil.fromJson(responseString, SystemNewsBean.class);
                if (newsBeanFromServer != null) {
                    newsBean = newsBeanFromServer;
                }
                isValidRead = true;
                // startTime is kept in whole epoch seconds, like every value compared against it.
                startTime = new Date().getTime() / 1000;
                BehaviorApi.recordBehavior(userInfo.getUserID(), "1", newsBean.getID(), null, isValidRead);

                updateFavoriteIcon(newsBean.getIsFavorite());
                commentCountText.setText(newsBean.getCommentCount());
                articleUrl = "http://news.example/Html5/GetArticleDetailByApp?publicAccountID=1207" +
                        "&userID=" + userInfo.getUserID() + "&id=" + newsBean.getID() +
                        "&sourceUrl=" + StringUtils.encodeUrl(newsBean.getSourceUrl(), null)
                        + "&realLikeNum=" + newsBean.getRealLikeNum() + "&realReadNum=" + newsBean.getRealReadNum()
                        + "&scrollTopComments=" + data.getQueryParameter("scrollTopComments");
                loadUrl(articleUrl);
            }

            @Override
            public void onHttpError(String msg) {
                messageToast.showText(msg);
            }
        });
    }

    /**
     * Runs after a successful upload. It removes the media-store copies made during processing,
     * skipping null entries and files already gone. The result and any error are ignored.
     */
    private void deleteTempFiles(final File[] files) {
        x.task().start(new AbsTask<String>() {
            @Override
            protected String doBackground() {
                for (File file : files) {
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                }
                return null;
            }

            @Override
            protected void onSuccess(String result) {

            }

            @Override
            protected void onError(Throwable ex, boolean isCallbackError) {

            }
        });
    }

    /**
     * errorCode 0 passes the returned data string to the page and deletes the temporary files.
     * errorCode 1 opens a dialog giving how many images were rejected, and both of its buttons
     * only dismiss it. Any other code just resets the progress.
     */
    private void uploadFiles(final File[] pictureFiles, long allImageLength) {
        final long finalLength = allImageLength;
        new PictureUploader().uploadPictures(pictureFiles, userInfo.getUserID(), "1207", new Callback.ProgressCallback<String>() {
            @Override
            public void onSuccess(String result) {
                uploadingDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int errorCode = jsonObject.getInt("errorCode");
                    if (errorCode == 0) {
                        jsCaller.getImageUrls(jsonObject.getString("data"));
                        deleteTempFiles(pictureFiles);
                    } else if (errorCode == 1) {
                        JSONArray invalidImageArray = jsonObject.getJSONArray("data");
                        final AppDialog dialog = new AppDialog(WebActivity.this, R.layout.dialog_invalid_image, true);
                        TextView uploadInfo = (TextView) dialog.getContentView().findViewById(R.id.tv_upload_info);
                        // The count is the length of the rejected-image array. For example, two
                        // entries show "2" followed by the invalid-picture text.
                        uploadInfo.setText(invalidImageArray.length() + getString(R.string.word_invalid_picture));
                        dialog.getContentView().findViewById(R.id.tv_invalid_image_ok).setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.getContentView().findViewById(R.id.tv_invalid_image_cancel).setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                    // Resets the bar so the next upload starts from zero percent.
                    setUploadProgress(0, 0 + getString(R.string.word_percentage));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                uploadingDialog.dismiss();
                setUploadProgress(0, 0 + getString(R.string.word_percentage));
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // The multiplication happens in long before the division. For example, 250000 of
                // 1000000 bytes gives 100*250000/1000000 = 25, shown as "25" plus the percent
                // text.
                setUploadProgress((int) (100 * current / finalLength), (int) (100 * current / finalLength) + getResources().getString(R.string.word_percentage));
            }
        });
    }

    /**
     * On a background task, walks every tag saved under "keywordList" and loads the cached news
     * list stored under that tag's ID. It copies the non-null comment count and read number onto
     * entries whose ID matches, then writes the list back. Missing or unparseable preferences
     * become empty lists.
     */
    private void syncCachedArticles(final ReadAndCommentNumBean readAndCommentNumBean) {
        x.task().start(new AbsTask<String>() {
            @Override
            protected String doBackground() {

                String keywordListJson = (String) PreferenceUtils.get(ZcooApplication.appContext, "keywordList", "");
                List<KeywordBean> keywordBeanList = JsonUtil.fromJson(keywordListJson, new TypeToken<List<KeywordBean>>() {
                });
                if (keywordBeanList == null) {
                    keywordBeanList = new ArrayList<KeywordBean>();
                }
                for (KeywordBean keywordBean : keywordBeanList) {
                    String normalListJson = (String) PreferenceUtils.get(ZcooApplication.appContext, keywordBean.getTagID(), "");
                    List<SystemNewsBean> newsList = JsonUtil.fromJson(normalListJson, new TypeToken<List<SystemNewsBean>>() {
                    });
                    if (newsList == null) {
                        newsList = new ArrayList<>();
                    }
                    for (SystemNewsBean systemNewsBean : newsList) {
                        if (StringUtils.isEqual(systemNewsBean.getID(), readAndCommentNumBean.getArticleID())) {
                            if (readAndCommentNumBean.getCommentCount() != null) {
                                systemNewsBean.setCommentCount(readAndCommentNumBean.getCommentCount());
                            }
                            if (readAndCommentNumBean.getReadNum() != null) {
                                systemNewsBean.setRealReadNum(readAndCommentNumBean.getReadNum());
                            }
                        }
                    }
                    // Each tag's list is rewritten even when no entry matched.
                    PreferenceUtils.put(ZcooApplication.appContext, keywordBean.getTagID(), JsonUtil.toJson(newsList));
                }

                return null;
            }

            @Override
            protected void onSuccess(String result) {

            }

            @Override
            protected void onError(Throwable ex, boolean isCallbackError) {

            }
        });
    }

    /**
     * Order matters. userInfo and the dialogs, which create messageToast, come first.
     * readIntentExtras must precede initToolbar and initCommentBar, since both read newsBean.
     * initToolbar must precede handleIntent, which touches the favorite and share buttons.
     * initWebView must precede any loadUrl and creates jsCaller.
     */
    private void initData() {
        //初始化用户信息
        String userInfoJson = (String) PreferenceUtils.get(ZcooApplication.appContext, "userInfo", "");
        // Missing or unparseable stored JSON falls back to an empty bean, so later getUserID calls
        // always have an object to use.
        userInfo = JsonUtil.fromJson(userInfoJson, WXLoginUserInfoBean.class);
        userInfo = userInfo == null ? new WXLoginUserInfoBean() : userInfo;

        initDialogs();
        initHelpers();
        readIntentExtras();

        // The loading animation runs from creation until pageLoadFinish stops it.
        loadingImage.setImageResource(R.drawable.loading_animation);
        loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();
        loadingAnimation.start();
        bindRefreshClick();
        initToolbar();
        initCommentBar();
        initWebView();
        initSharePopup();

        // htmlType chooses among a known article, the blank-article template, or a link from
        // outside that handleIntent resolves.
        if (StringUtils.isEqual(htmlType, "articleDetail")) {
            updateCommentVisibility();
            // IDs of 0 or below detach the favorite and share clicks until an ArticleIDBean event
            // reattaches them.
            if (Integer.parseInt(newsBean.getID()) <= 0) {
                favoriteButton.setOnClickListener(null);
                shareAnchor.setOnClickListener(null);
            }

            // Same detail URL as loadArticleFromUri builds, but without the scrollTopComments
            // parameter.
            articleUrl = "http://news.example/Html5/GetArticleDetailByApp?publicAccountID=1207" +
                    "&userID=" + userInfo.getUserID() + "&id=" + newsBean.getID() +
                    "&sourceUrl=" + StringUtils.encodeUrl(newsBean.getSourceUrl(), null)
                    + "&realLikeNum=" + newsBean.getRealLikeNum() + "&realReadNum=" + newsBean.getRealReadNum();
            loadUrl(articleUrl);
        } else if (StringUtils.isEqual(htmlType, "createArticle")) {
            //这个模板只用于本地文章，不可以进行收藏，不可以进行评论。
            favoriteButton.setVisibility(View.GONE);
            shareAnchor.setVisibility(View.GONE);
            commentLayout.setVisibility(View.GONE);
            // The template URL carries only the user ID, because the article has no ID yet.
            articleUrl = "http://news.example/Html5/InsertBlankArticleByApp?publicAccountID=1207&userID=" + userInfo.getUserID();
            loadUrl(articleUrl);
        } else {
            handleIntent(getIntent());
        }
        //判断文章是否是本地文章，进行不同的行为统计
        if (StringUtils.isEmpty(newsBean.getID()) || Integer.parseInt(newsBean.getID()) < 0) {
            isValidRead = false;
        }
        startTime = new Date().getTime() / 1000;
        BehaviorApi.recordBehavior(userInfo.getUserID(), "1", newsBean.getID(), null, isValidRead);
        // Registered last so that the handlers find messageToast, jsCaller and the dialogs ready.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Boolean.parseBoolean gives false for null and for any text other than "true" in any letter
     * case, so an unknown permission hides the comment bar.
     */
    private void updateCommentVisibility() {
        if (!Boolean.parseBoolean(userInfo.getCanComment())) {
            commentLayout.setVisibility(View.GONE);
        } else {
            commentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The comment count must be set after readIntentExtras, since it comes from newsBean.
     */
    private void initCommentBar() {
        commentCountText.setText(newsBean.getCommentCount());
        commentButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        commentHelper = new CommentPanel(this);
    }

    /**
     * Same parse rule as the comment permission: only "true", in any case, shows the filled icon.
     */
    final void updateFavoriteIcon(String isFaved) {
        if (Boolean.parseBoolean(isFaved)) {
            favoriteButton.setImageDrawable(ContextCompat.getDrawable(WebActivity.this, R.mipmap.favorite));
        } else {
            favoriteButton.setImageDrawable(ContextCompat.getDrawable(WebActivity.this, R.mipmap.unfavorite));
        }
    }

    private void initHelpers() {
        favoriteManager = new NewsFavoriteManager(this, this);
        wxShareHelper = new WeChatShare(this);
    }

    /**
     * Keeps at most 250 article IDs under "markRead". A repeated ID is neither added again nor
     * moved. Adding a 251st ID removes the oldest one at index 0, so the list stays at 250.
     */
    private void markArticleRead(String articleID) {
        String preReadList = (String) PreferenceUtils.get(ZcooApplication.appContext, "markRead", "");
        List<String> preList = JsonUtil.fromJson(preReadList, new TypeToken<List<String>>() {
        });
        preList = preList == null ? new ArrayList<String>() : preList;
        if (!preList.contains(articleID)) {
            preList.add(articleID);
            if (preList.size() > 250) {
                preList.remove(0);
            }
            PreferenceUtils.put(ZcooApplication.appContext, "markRead", JsonUtil.toJson(preList));
        }

    }

    @SuppressWarnings(value = "unchecked")
    private void readIntentExtras() {
        //获取系统传递过来的HtmlType信息
        htmlType = getIntent().getStringExtra("htmlType");
        // When the extra is absent, newsBean becomes an empty bean, so later code can call getters
        // on it.
        newsBean = getIntent().getSerializableExtra("webSystemNewsBean") == null ?
                new SystemNewsBean() : (SystemNewsBean) getIntent().getSerializableExtra("webSystemNewsBean");
    }

    /**
     * Package-visible so helpers holding this activity can load pages in the same WebView.
     */
    final void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Builds the dialogs once per activity. setUploadProgress relies on the two views found here,
     * and messageToast is created here from toastView.
     */
    private void initDialogs() {
        //上传图片等
        uploadingDialog = new AppDialog(this, R.layout.dialog_upload_progress, false);
        TextView uploadTitle = (TextView) uploadingDialog.getContentView().findViewById(R.id.tv_uploading_info);
        uploadTitle.setText(getString(R.string.tile_pic_uploading));
        uploadProgress = (ProgressBar) uploadingDialog.getContentView().findViewById(R.id.pb_upload_progress);
        uploadText = (TextView) uploadingDialog.getContentView().findViewById(R.id.tv_upload_progress_info);
        //错误弹出框
        messageToast = new TextAnimator(this, toastView);
        //收藏提醒
        tipsDialog = new AppDialog(this, R.layout.dialog_favorite_tip, true);
        TextView messageTextView = (TextView) tipsDialog.getContentView().findViewById(R.id.tv_introduction);
        messageTextView.setTypeface(ZcooApplication.typeface);
        //微信等待对话框
        progressDialog = new AppDialog(this, R.layout.dialog_wx_wait, true);
    }

    /**
     * Each call rewrites the text and rebinds OK and Cancel. OK without WeChat installed only
     * shows a notice. Otherwise it clears isSharing so the coming BaseResp is handled as a login,
     * sends the auth request and swaps this dialog for progressDialog.
     */
    private void showLoginTip(String promptString) {
        TextView tipInfo = (TextView) tipsDialog.getContentView().findViewById(R.id.tv_introduction);
        tipInfo.setText(promptString);
        tipsDialog.getContentView().findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isValidClick()) {
                    if (!ZcooApplication.wxApi.isWXAppInstalled()) {
                        ToastUtils.show(ZcooApplication.appContext, getResources().getString(R.string.no_wx_app));
                    } else {
                        isSharing = false;
                        //调用微信授权登陆
                        WXLoginHelper.sendWeChatAuth();
                        progressDialog.show();
                        tipsDialog.dismiss();
                    }
                }
            }
        });
        tipsDialog.getContentView().findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isValidClick()) {
                    tipsDialog.dismiss();
                }
            }
        });
        tipsDialog.show();
    }

    private void bindRefreshClick() {
        refreshButton.setOnClickListener(this);
    }

    /**
     * favoriteButton and shareAnchor are looked up here, so any code that touches them has to run
     * after this method.
     */
    private void initToolbar() {
        TextView headerTitle = (TextView) toolbarLayout.findViewById(R.id.tv_title);
        headerTitle.setVisibility(View.GONE);
        ImageView backButton = (ImageView) toolbarLayout.findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        favoriteButton = (ImageView) toolbarLayout.findViewById(R.id.iv_favorite);
        favoriteButton.setVisibility(View.VISIBLE);
        favoriteButton.setOnClickListener(this);
        updateFavoriteIcon(newsBean.getIsFavorite());
        shareAnchor = (ImageView) toolbarLayout.findViewById(R.id.iv_share);
        shareAnchor.setVisibility(View.VISIBLE);
        shareAnchor.setOnClickListener(this);
    }

    /**
     * Configures zoom and wide viewport, turns off caching, and installs the full-screen and
     * file-chooser client. The BridgeWebViewClient reports page events back through the
     * BridgeWebViewClientInterface methods this activity implements.
     */
    private void initWebView() {
        WebSettings webSettings = this.webView.getSettings();
        //网页内容撑满屏幕
        webSettings.setUseWideViewPort(true);
        //设置WebView以概览模式加载（内容缩小屏幕宽度）
        webSettings.setLoadWithOverviewMode(true);
        //设置支持支持缩放
        webSettings.setSupportZoom(true);
        //设置内置缩放控件
        webSettings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        // With no cache, each load and each refresh fetches the page again instead of reusing an
        // earlier response.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.setDefaultHandler(new DefaultHandler());
        this.chromeClient = new MyWebChromeClient(this);
        this.webView.setWebChromeClient(chromeClient);
        this.webView.setWebViewClient(new BridgeWebViewClient(this.webView, this));
        // Downloads are handed to whichever app handles ACTION_VIEW for the URL. If none can, the
        // exception is caught and a friendly message is shown instead.
        this.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    webView.getContext().startActivity(intent);
                } catch (Exception e) {
                    messageToast.showText(getString(R.string.friendly_download));
                }
            }
        });
        // jsCaller calls into the page, and the registry installs the page-to-app handlers.
        // Both need the bridge view configured above.
        jsCaller = new JsCaller(this, this.webView);
        JsHandlerRegistry jsRegistry = new JsHandlerRegistry(this, this.webView);
        jsRegistry.registerCanShowComment();
        jsRegistry.registerChangeHeadTab();
        jsRegistry.registerSystemInfo();
        jsRegistry.registerMarkRead();
        jsRegistry.registerShare();
        jsRegistry.registerIsArticleDelete();
        jsRegistry.registerDeleteComment();
        jsRegistry.registerReadNumUpdate();
        jsRegistry.registerPlatformId();
    }

    /**
     * The two targets mirror onShare: the second (friends circle) uses scene 1 and plain WeChat
     * uses scene 0. Each checks that WeChat is installed, builds the redirect URL for the current
     * article, shares and closes the popup.
     */
    private void initSharePopup() {
        SharePopup shareUI = new SharePopup(this) {
            @Override
            public void cancelBtnClick() {
                sharePopup.dismissPop();
            }

            @Override
            public void friendsCircleTextViewClick() {
                if (!wxShareHelper.api.isWXAppInstalled()) {
                    messageToast.showText(getResources().getString(R.string.no_wx_app));
                    return;
                }
                isSharing = true;
                shareScene = 1;
                String redirectUrl = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=UrlByNew&response_type=code&scope=snsapi_base&state=newsapp#wechat_redirect";
                // The UrlByNew token in the template is replaced with the article's encoded share
                // URL, which includes the current user ID.
                redirectUrl = redirectUrl.replace("UrlByNew", newsBean.getShareUrlEncodeUTF(userInfo.getUserID()));
                wxShareHelper.shareArticle(newsBean, redirectUrl, 1);
                sharePopup.dismissPop();
            }

            @Override
            public void wxTextViewClick() {
                if (!wxShareHelper.api.isWXAppInstalled()) {
                    messageToast.setTextBackground(R.drawable.normal_toast_background);
                    messageToast.showText(getResources().getString(R.string.no_wx_app));
                    return;
                }
                isSharing = true;
                shareScene = 0;
                String redirectUrl = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=UrlByNew&response_type=code&scope=snsapi_base&state=newsapp#wechat_redirect";
                redirectUrl = redirectUrl.replace("UrlByNew", newsBean.getShareUrlEncodeUTF(userInfo.getUserID()));
                wxShareHelper.shareArticle(newsBean, redirectUrl, 0);
                sharePopup.dismissPop();
            }
        };
        sharePopup = new BasePopup(this, shareUI.getShareView()) {
            @Override
            public void popDismissCallBack() {

            }
        };
        sharePopup.addAnimation(R.style.base_translate_animation);
    }

    /**
     * Called by MyWebChromeClient for every file-input request from the page.
     */
    final void openFileChooserAction() {
        openGalleryPicker();
    }

    /**
     * Asks the page's "endEditFunc" handler to close its editing view and ignores the reply. The
     * back key uses this while the detail view is hidden.
     */
    private void callEndEdit() {
        webView.callHandler("endEditFunc", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {

            }
        });
    }

    private void openGalleryPicker() {
        GalleryFinal.openGalleryMuti(requestCode, 8, galleryCallback);
    }

    /**
     * A normal entry just finishes. From an external link, the next screen is opened explicitly:
     * MainActivity when ZcooApplication.mainActivityRunning is set, SplashActivity otherwise.
     */
    private void exitPage() {
        //从外部链接打开时，需要进入主页或者SplashActivity
        if (!isFromExternal) {
            finish();
        } else {
            Intent intent = new Intent();
            if (ZcooApplication.mainActivityRunning) {
                intent.setClass(WebActivity.this, MainActivity.class);
            } else {
                intent.setClass(WebActivity.this, SplashActivity.class);
            }
            startActivity(intent);
            finish();
        }
    }

    /**
     * 文章被删除后的回调
     */
    @Override
    public void onArticleDeleted() {
        // Tells other screens through EventBus which article was removed, then hides the share,
        // favorite and comment controls for the now-deleted page.
        DeleteArticleBean deleteArticleBean = new DeleteArticleBean();
        deleteArticleBean.setArticleID(newsBean.getID());
        EventBus.getDefault().post(deleteArticleBean);
        shareAnchor.setVisibility(View.GONE);
        favoriteButton.setVisibility(View.GONE);
        commentLayout.setVisibility(View.GONE);
    }

    /**
     * 收藏或取消收藏结果的回调
     */
    @Override
    public void onIndexChanged(int result) {
        // 0 and 2 set the filled or empty icon and record "9" or "10". 1 and 3 use the error
        // background. Any other result shows an empty tip with background 0.
        String tips = "";
        int background = R.drawable.normal_toast_background;
        switch (result) {
            case 0:
                tips = getString(R.string.single_notify_one);
                this.favoriteButton.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.favorite));
                // Favorite and unfavorite are recorded with the current isValidRead, so actions on
                // an unsaved local article are reported as not valid.
                BehaviorApi.recordBehavior(userInfo.getUserID(), "9", newsBean.getID(), null, isValidRead);
                break;
            case 1:
                tips = getString(R.string.single_notify_three);
                background = R.drawable.error_toast_background;
                break;
            case 2:
                tips = getString(R.string.notify_two);
                this.favoriteButton.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.unfavorite));
                BehaviorApi.recordBehavior(userInfo.getUserID(), "10", newsBean.getID(), null, isValidRead);
                break;
            case 3:
                tips = getString(R.string.single_notify_four);
                background = R.drawable.error_toast_background;
                break;
            default:
                background = 0;
                break;
        }
        messageToast.setTextBackground(background);
        messageToast.showText(tips);
    }

    @Override
    public void onCommentPostFailed(String message) {
        messageToast.setTextBackground(R.drawable.error_toast_background);
        messageToast.showText(getString(R.string.delete_comment_ok));
    }

    /**
     * 设置文章最大阅读时间，为空时使用360秒
     */
    @Override
    public void onGetPlatformId(String data, CallBackFunction callBack) {
        // The page's value is used as seconds. For example, "120" sets a 120-second cap. The page
        // always receives "4" as the reply.
        maxReadSeconds = Long.parseLong(StringUtils.isEmpty(data) ? "360" : data);
        callBack.onCallBack("4");
    }

    /**
     * 添加评论之后通知界面更新
     */
    @Override
    public void onCommentAdded(CommentBean commentBean) {
        // For example, "5" becomes "6". The new count is then inserted into the page and posted
        // with the article's like and read numbers so other screens can update.
        commentCountText.setText(Integer.parseInt(commentCountText.getText().toString()) + 1 + "");
        jsCaller.insertComment(JsonUtil.toJson(commentBean));

        ReadAndCommentNumBean readAndCommentNumBean = new ReadAndCommentNumBean();
        readAndCommentNumBean.setArticleID(newsBean.getID());
        readAndCommentNumBean.setCommentCount(commentCountText.getText().toString());
        readAndCommentNumBean.setLikeNum(newsBean.getRealLikeNum());
        readAndCommentNumBean.setReadNum(newsBean.getRealReadNum());
        EventBus.getDefault().post(readAndCommentNumBean);
    }

    @Override
    public void onArticleChanged(final HtmlArticleChangedBean htmlArticleChangedBean, CallBackFunction callBack) {
        // A true headTabStatus shows the detail view. Anything else, including empty, hides the
        // toolbar and comment bar and marks the detail as hidden so the back key ends editing.
        if (!StringUtils.isEmpty(htmlArticleChangedBean.getHeadTabStatus()) && Boolean.parseBoolean(htmlArticleChangedBean.getHeadTabStatus())) {
            isDetailHidden = false;
            toolbarLayout.setVisibility(View.VISIBLE);
            updateCommentVisibility();
            // Positive IDs update the article state. An ID of -1 closes the page, and any other ID
            // only shows the toolbar.
            if (!StringUtils.isEmpty(htmlArticleChangedBean.getArticleID()) && Integer.parseInt(htmlArticleChangedBean.getArticleID()) > 0) {
                if (!StringUtils.isEmpty(htmlArticleChangedBean.getArticleID()) && !StringUtils.isEqual(htmlArticleChangedBean.getArticleID(), newsBean.getID())) {

                    // A present isFavorite means the page moved to another article. The old
                    // article's capped read time is reported, the new ID and favorite state are
                    // adopted, timing restarts with readDuration at 0, and the change is
                    // broadcast. Without isFavorite only the ID is taken and timing goes on.
                    if (htmlArticleChangedBean.getIsFavorite() != null) {
                        //如果在计算两个时间之间的差值后，发现已经超过了最大阅读时间，则采用最大阅读时间去计算
                        long countReadTime = (readDuration + (new Date().getTime()) / 1000 - startTime) > maxReadSeconds ? maxReadSeconds : (readDuration + (new Date().getTime()) / 1000 - startTime);
                        BehaviorApi.recordBehavior(userInfo.getUserID(), "2", newsBean.getID(), countReadTime + "", isValidRead);

                        newsBean.setID(htmlArticleChangedBean.getArticleID());
                        newsBean.setIsFavorite(htmlArticleChangedBean.getIsFavorite());

                        markArticleRead(htmlArticleChangedBean.getArticleID());
                        updateFavoriteIcon(htmlArticleChangedBean.getIsFavorite());
                        isValidRead = true;
                        startTime = new Date().getTime() / 1000;
                        readDuration = 0;
                        BehaviorApi.recordBehavior(userInfo.getUserID(), "1", newsBean.getID(), null, isValidRead);
                        EventBus.getDefault().post(htmlArticleChangedBean);
                    } else {
                        newsBean.setID(htmlArticleChangedBean.getArticleID());
                    }

                }
                favoriteButton.setVisibility(View.VISIBLE);
                shareAnchor.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(htmlArticleChangedBean.getTittle())) {
                    newsBean.setTitle(htmlArticleChangedBean.getTittle());
                }
                // The cover is redisplayed only when the page's URL differs. An empty page URL
                // keeps the stored cover but still redisplays it.
                if (!StringUtils.isEqual(htmlArticleChangedBean.getCoverImageUrl(), newsBean.getCoverImageUrl())) {
                    if (!StringUtils.isEmpty(htmlArticleChangedBean.getCoverImageUrl())) {
                        newsBean.setCoverImageUrl(htmlArticleChangedBean.getCoverImageUrl());
                    }
                    ImageLoader.getInstance().displayImage(newsBean.getCoverImageUrl(), coverImage, ZcooApplication.buildDisplayOptions());
                }
                if (!StringUtils.isEmpty(htmlArticleChangedBean.getAbstract())) {
                    newsBean.setAbstract(htmlArticleChangedBean.getAbstract());
                }
                // Checks the original intent extra rather than htmlType. A page created from the
                // blank template posts CreateNewsTipsBean and sets the preference flag for the tip
                // view.
                if (StringUtils.isEqual(getIntent().getStringExtra("htmlType"), "createArticle")) {
                    EventBus.getDefault().post(new CreateNewsTipsBean());
                    PreferenceUtils.put(ZcooApplication.appContext, "newCreatedShowTipsView", true);
                }

            } else if (Integer.parseInt(htmlArticleChangedBean.getArticleID()) == -1) {
                finish();
            }
        } else {
            isDetailHidden = true;
            toolbarLayout.setVisibility(View.GONE);
            commentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 阅读文章后，阅读数增加
     */
    @Override
    public void onReadNumUpdated(ReadAndCommentNumBean readAndCommentNumBean) {
        // Acts only when the comment count or read number differs from newsBean. It updates the
        // label, the cached lists and then other screens. A negative article ID in the event is
        // replaced by the current one before posting.
        if (!StringUtils.isEqual(readAndCommentNumBean.getCommentCount(), newsBean.getCommentCount()) || !StringUtils.isEqual(readAndCommentNumBean.getReadNum(), newsBean.getRealReadNum())) {
            commentCountText.setText(readAndCommentNumBean.getCommentCount());
            syncCachedArticles(readAndCommentNumBean);
            if (Integer.parseInt(readAndCommentNumBean.getArticleID()) < 0) {
                readAndCommentNumBean.setArticleID(newsBean.getID());
            }
            EventBus.getDefault().post(readAndCommentNumBean);
        }
    }

    /**
     * 在WebActivity进行收藏的操作
     */
    public void onFavoriteClick(SystemNewsBean newsBean) {

        // When logged out, the first favorite attempt clears isFirstFavoriteKey and shows the
        // login tip instead. Later attempts toggle without logging in.
        boolean hasLogin = (Boolean) PreferenceUtils.get(ZcooApplication.appContext, "isLogin", false);
        if (!hasLogin) {
            boolean isFirstFavorite = (Boolean) PreferenceUtils.get(ZcooApplication.appContext, "isFirstFavoriteKey", true);
            if (!isFirstFavorite) {
                favoriteManager.toggleFavorite(userInfo.getUserID(), newsBean);
            } else {
                PreferenceUtils.put(ZcooApplication.appContext, "isFirstFavoriteKey", false);
                showLoginTip(getString(R.string.request_login));
            }
        } else {
            favoriteManager.toggleFavorite(userInfo.getUserID(), newsBean);
        }
    }

    public SystemNewsBean getNewsBean() {
        return newsBean;
    }

    /**
     * 删除评论成功后更新评论数
     *
     * @param commentId
     */
    @Override
    public void onCommentDeleted(String commentId) {
        // For example, "6" becomes "5" before the page is told to remove the comment.
        commentCountText.setText(Integer.parseInt(commentCountText.getText().toString()) - 1 + "");
        jsCaller.deleteCommentOk(commentId);
        messageToast.setTextBackground(R.drawable.normal_toast_background);
        messageToast.showText(getString(R.string.single_notify_fourteen));
    }

    public WXLoginUserInfoBean getUserInfo() {
        return userInfo;
    }

    @Override
    public void onCommentDeleteFailed(String message) {
        messageToast.setTextBackground(R.drawable.error_toast_background);
        messageToast.showText(getString(R.string.single_notify_two));
    }

    @Override
    public void onShare(String info) {
        // A page request other than "wx" or "wxfriends" is ignored when WeChat is installed.
        if (!wxShareHelper.api.isWXAppInstalled()) {
            messageToast.setTextBackground(R.drawable.normal_toast_background);
            messageToast.showText(getResources().getString(R.string.no_wx_app));
        } else if (StringUtils.isEqual(info, "wx")) {
            isSharing = true;
            shareScene = 0;
            String redirectUrl = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=UrlByNew&response_type=code&scope=snsapi_base&state=newsapp#wechat_redirect";
            redirectUrl = redirectUrl.replace("UrlByNew", newsBean.getShareUrlEncodeUTF(userInfo.getUserID()));
            wxShareHelper.shareArticle(newsBean, redirectUrl, 0);
        } else if (StringUtils.isEqual(info, "wxfriends")) {
            isSharing = true;
            shareScene = 1;
            String redirectUrl = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=UrlByNew&response_type=code&scope=snsapi_base&state=newsapp#wechat_redirect";
            redirectUrl = redirectUrl.replace("UrlByNew", newsBean.getShareUrlEncodeUTF(userInfo.getUserID()));
            wxShareHelper.shareArticle(newsBean, redirectUrl, 1);
        }
    }

    /**
     * Web页面点击删除评论之后的回调
     */
    @Override
    public void onCommentDeletedWeb(String commentId) {
        commentHelper.showDeleteDialog(commentId);
    }

    /**
     * 网页加载错误后的回调
     */
    @Override
    public void loadError() {
        // Loading blank data removes the failed page. loadFailed keeps pageLoadFinish from hiding
        // errorText until a refresh clears the flag.
        loadFailed = true;
        webView.loadData("", "text/html", "utf-8");
        errorText.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.VISIBLE);
        commentLayout.setVisibility(View.GONE);
    }

    /**
     * 页面上链接的跳转之后的响应
     */
    @Override
    public void loadHyperlinks(String url) {
        try {
            // Following a link outside the article host ends the tracked read. The capped time is
            // reported and the read is marked invalid. The comment bar and favorite button are
            // hidden, and share stays visible only for the second host checked below.
            if (!url.contains("http://news.example/")) {
                //如果在计算两个时间之间的差值后，发现已经超过了最大阅读时间，则采用最大阅读时间去计算
                long countReadTime = (readDuration + (new Date().getTime()) / 1000 - startTime) > maxReadSeconds ? maxReadSeconds : (readDuration + (new Date().getTime()) / 1000 - startTime);
                BehaviorApi.recordBehavior(userInfo.getUserID(), "2", newsBean.getID(), countReadTime + "", isValidRead);
                isValidRead = false;
                commentLayout.setVisibility(View.GONE);
                favoriteButton.setVisibility(View.GONE);
                if (!url.contains("www.partner.example")) {
                    shareAnchor.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // exitPage runs after the default handling so an entry from an outside link still opens
        // the next screen.
        super.onBackPressed();
        exitPage();
    }

    @Override
    public void onClick(View v) {
        // ClickUtils.isValidClick gates every button, so rapid repeat taps do nothing.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.tv_comment:
                    boolean hasLogin = (Boolean) PreferenceUtils.get(ZcooApplication.appContext, "isLogin", false);
                    if (!hasLogin) {
                        showLoginTip(getString(R.string.request_login_for_comment));
                    } else {
                        commentHelper.showCommentDialog();
                    }
                    break;
                case R.id.ll_like_container:
                    jsCaller.scrollToComment();
                    break;
                // Clears the failure state, shows loading again, restores the comment bar
                // according to permission and reloads articleUrl.
                case R.id.iv_refresh:
                    loadFailed = false;
                    errorLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.VISIBLE);
                    updateCommentVisibility();
                    loadingAnimation.start();
                    loadUrl(articleUrl);
                    break;
                case R.id.iv_back:
                    exitPage();
                    break;
                case R.id.iv_favorite:
                    onFavoriteClick(newsBean);
                    break;
                case R.id.iv_share:
                    sharePopup.showLocation(shareAnchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before initData, which reads the injected views right away.
        x.view().inject(this);
        initData();
    }

    @Override
    public void onDestroy() {
        // On a normal finish onStop has already run, so readDuration includes the last visible
        // stretch. It is capped before being reported as behavior "2".
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            if (readDuration != 0) {
                if (readDuration > maxReadSeconds) {
                    readDuration = maxReadSeconds;
                }
                BehaviorApi.recordBehavior(userInfo.getUserID(), "2", newsBean.getID(), readDuration + "", isValidRead);
            }
            webView.clearFormData();
            webView.clearDisappearingChildren();
            webView.clearHistory();
            webView.destroyDrawingCache();
            webView.clearCache(false);
            // The WebView is detached from its parent and emptied before destroy is called.
            webParent.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onEventMainThread(BaseResp resp) {
        if (resp == null) {
            progressDialog.dismiss();
        } else {
            String errorMessage = isSharing ? getString(R.string.error_share) : getString(R.string.error_login);
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                if (isSharing) {
                    messageToast.setTextBackground(R.drawable.normal_toast_background);
                    messageToast.showText(getString(R.string.share_ok));
                    if (shareScene == 1) {
                        BehaviorApi.recordBehavior(userInfo.getUserID(), "4", newsBean.getID(), null, isValidRead);
                    } else if (shareScene == 0) {
                        BehaviorApi.recordBehavior(userInfo.getUserID(), "3", newsBean.getID(), null, isValidRead);
                    }
                } else {
                    new WXLoginHelper(WebActivity.this).loginWithCode(((SendAuth.Resp) resp).code);
                }
            } else {
                progressDialog.dismiss();
                messageToast.setTextBackground(R.drawable.error_toast_background);
                messageToast.showText(errorMessage);
            }
        }

    }

    @Subscribe
    public void onEventMainThread(Throwable result) {
        messageToast.setTextBackground(R.drawable.error_toast_background);
        messageToast.showText(getResources().getString(R.string.error_login));
        progressDialog.dismiss();
    }

    /**
     * 处理手动添加文章成功后返回的ID
     */
    @Subscribe
    public void onEventMainThread(ArticleIDBean articleIDBean) {
        newsBean.setID(articleIDBean.getNewArticleID());
        favoriteButton.setOnClickListener(this);
        shareAnchor.setOnClickListener(this);
        isValidRead = true;
        startTime = new Date().getTime() / 1000;
        BehaviorApi.recordBehavior(userInfo.getUserID(), "1", newsBean.getID(), null, isValidRead);
        jsCaller.updateArticleId(articleIDBean.getNewArticleID());
    }

    @Subscribe
    public void onEventMainThread(WXLoginUserInfoBean userInfo) {
        this.userInfo = userInfo;
        updateCommentVisibility();
        jsCaller.updateUserId(this.userInfo.getUserID());
        progressDialog.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the detail hidden, back ends editing in the page. In full screen it leaves the
        // custom view. Otherwise the key goes to the default handling.
        boolean ret;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isDetailHidden) {
                callEndEdit();
                ret = true;
            } else {
                if (customView != null) {
                    //从全屏模式退出
                    chromeClient.onHideCustomView();
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    ret = true;
                } else {
                    ret = super.onKeyDown(keyCode, event);
                }
            }
        } else {
            ret = super.onKeyDown(keyCode, event);
        }

        return ret;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //处理外链跳转进Activity
        handleIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // WebView pause and resume are paired with the analytics page tracking, which uses
        // "WebActivity" as the page name.
        webView.onPause();
        MobclickAgent.onPageEnd("WebActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        MobclickAgent.onPageStart("WebActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The time away from the page is not read time.
        startTime = new Date().getTime() / 1000;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // For example, startTime 1000 and a stop at 1040 add 40 seconds. onRestart then moves
        // startTime so the time away is not counted.
        readDuration += (new Date().getTime()) / 1000 - startTime;
        webView.stopLoading();
        webView.clearAnimation();
    }

    @Override
    public void pageLoadFinish() {
        try {
            if (!loadFailed) {
                errorText.setVisibility(View.GONE);
            }
            loadingLayout.setVisibility(View.GONE);
            loadingAnimation.stop();
            jsCaller.updateArticleId(newsBean.getID());
            if (!this.webView.getSettings().getLoadsImagesAutomatically()) {
                this.webView.getSettings().setLoadsImagesAutomatically(true);
            }
        } catch (Exception ignored) {
        }
    }
}
