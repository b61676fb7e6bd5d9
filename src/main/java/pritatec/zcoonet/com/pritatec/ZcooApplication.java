/*
 * Sets up process-wide state when the app starts. onCreate stores the Application as appContext,
 * then initialises xUtils, the WXAPI client, the image loader, the crash handler, the font, the
 * feedback SDK and the gallery plugin, in that order. Most static fields and helpers are read from
 * other classes, and they rely on onCreate having run first, since appContext stays null until
 * then. The helpers build shared request parameters, feedback UI settings and image display
 * options, and read the installed version code.
 */
package pritatec.zcoonet.com.pritatec;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;

import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.a_2;
import cn.finalteam.galleryfinal.c;
import cn.finalteam.galleryfinal.d;
import cn.finalteam.galleryfinal.f;
import cn.finalteam.galleryfinal.g;
import cn.finalteam.galleryfinal.q;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

import utils.UILImageLoader;
import utils.LogUtils;
import utils.StringUtils;

import pritatec.zcoonet.com.pritatec.jsbridge.CrashHandler;

public class ZcooApplication extends Application {
    /**
     * Set in onCreate and dereferenced by getVersionCode, the setup steps, JsonHttpCallback and
     * MarkReadHandler.
     */
    public static Context appContext;
    public static IWXAPI wxApi;
    public static Typeface typeface;
    public static boolean updateAccepted, mainActivityRunning;
    public static boolean loginIdle = true;

    /**
     * Every request built here sends its body as JSON and stops trying to connect after 10 * 1000
     * = 10000 ms; other timeouts are not set here.
     */
    public static RequestParams createJsonParams(String url) {
        RequestParams params = new RequestParams(url);
        params.setAsJsonContent(true);
        params.setConnectTimeout(10 * 1000);
        return params;
    }

    /**
     * myAvatar is added only when non-empty, so the SDK keeps its own avatar otherwise. toAvatar
     * and contact are passed on as given.
     */
    public static void setupFeedback(String toAvatar, String myAvatar, String contact) {
        //feedbackUI设置
        Map<String, String> customUIConfigMap = new HashMap<>();
        customUIConfigMap.put("themeColor", "#A5E24D");//默认颜色
        //不显示欢迎信息
        customUIConfigMap.put("hideLoginSuccess", "true");
        if (!StringUtils.isEmpty(myAvatar))
            customUIConfigMap.put("avatar", myAvatar);//设置自定义的用户头像
        customUIConfigMap.put("toAvatar", toAvatar);
        FeedbackAPI.setUICustomInfo(customUIConfigMap);
        FeedbackAPI.setCustomContact(contact, true);
    }

    /**
     * Returns a new options object on each call. The logo shows while loading, for an empty URI
     * and on failure; images are cached in memory and on disk, EXIF orientation is applied, and
     * corners get a 1 pixel radius.
     */
    public static DisplayImageOptions buildDisplayOptions() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.logo_img)
                .showImageForEmptyUri(R.mipmap.logo_img)
                .showImageOnFail(R.mipmap.logo_img)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(1))
                .build();
    }

    /**
     * Returns -1 when the package cannot be found. appContext must already be set, or the first
     * line throws a NullPointerException.
     */
    public static int getVersionCode() {
        int versionCode = -1;
        try {
            PackageManager packageManager = appContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    //注册到微信
    private void registerWeChat() {
        //IWXAPI 是第三方app和微信通信的openApi接口
        if (wxApi == null)
            wxApi = WXAPIFactory.createWXAPI(appContext, "YOUR_WX_APP_ID", false);
        //将应用的appId注册到微信
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Called once from onCreate; anyone reading typeface earlier sees null.
     */
    public void loadTypeface() {
        typeface = Typeface.createFromAsset(appContext.getAssets(), "font/W12.ttf");
    }

    /**
     * ImageLoader is initialised only here, so this must run before any display call. Threads run
     * at NORM_PRIORITY - 2 = 3, disk files are named by the MD5 of the URI within 50 MiB, the
     * memory cache is a 2 MiB LRU, and LIFO loads the newest request first.
     */
    public void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
        builder.threadPriority(Thread.NORM_PRIORITY - 2);
        builder.denyCacheImageMultipleSizesInMemory();
        builder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        builder.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        //分配内存
        builder.memoryCacheSize(2 * 1024 * 1024); // 2 Mb
        //缓存到内存中
        builder.memoryCache(new LruMemoryCache(2 * 1024 * 1024));//2M
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        ImageLoader.getInstance().init(builder.build());
    }

    /**
     * The order matters: appContext is set before the steps that read it, and
     * FeedbackAPI.initAnnoy runs before setupFeedback customises the SDK.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.isDebug = false;
        //赋值Application
        appContext = this;
        //初始化xUtils
        x.Ext.init(this);
        // registerWeChat creates wxApi only when it is null, but it registers the app id on every
        // call.
        registerWeChat();
        //初始化UILImageLoader
        initImageLoader(appContext);
        //注册异常处理
        CrashHandler.getInstance().init(this);
        //加载字体
        loadTypeface();
        //初始化阿里百川SDK
        FeedbackAPI.initAnnoy(this, "YOUR_FEEDBACK_APP_KEY");
        //只需要初始化联系方式和用户自定义头像即可
        setupFeedback("http://cdn.example/images/cs-head.png", null, "");
        //初始化GalleryFinal插件
        g.a(buildGalleryConfig());
    }

    /**
     * The five Color.rgb arguments are all rgb(165, 226, 77), which matches the #A5E24D themeColor
     * in setupFeedback (0xA5 = 165, 0xE2 = 226, 0x4D = 77).
     */
    private a_2 buildGalleryConfig() {
        //配置主题
        ThemeConfig theme = new q()
                .a(Color.rgb(165, 226, 77))
                .d(Color.rgb(165, 226, 77))
                .e(Color.rgb(165, 226, 77))
                .b(Color.rgb(165, 226, 77))
                .c(Color.rgb(165, 226, 77))
                .g(R.mipmap.ic_gf_preview_img)
                .f(R.mipmap.back_img)
                .a();
        //配置功能
        d functionConfig = new f()
                .d(true)
                .a(true)
                .b(true)
                .c(true)
                .e(true)
                .b(false)
                .c(false)
                .d(false)
                .a();
        //配置imageloader
        UILImageLoader imageLoader = new UILImageLoader();
        return new c(appContext, imageLoader, theme)
                .a(functionConfig)
                .a();
    }

    @Override
    public void onTrimMemory(int level) {
        // Only logs the trim level, then defers to the default handling.
        LogUtils.log("ZcooApplication", "onTrimMemory" + level);
        super.onTrimMemory(level);
    }

}
