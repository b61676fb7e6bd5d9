/*
 * Shares a news article to WeChat as a webpage message carrying a title, an abstract and a small
 * thumbnail. The constructor creates and registers the API object once. shareArticle builds the
 * message, takes thumbnail bytes from buildThumbnail and sends the request with a time-stamped
 * transaction id. The thumbnail comes from the image loader's disk cache when the cover image is
 * already cached and from a placeholder drawable otherwise, so no network fetch happens here.
 */
package pritatec.zcoonet.com.pritatec.share;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import utils.BitmapCompressor;
import utils.ImageUtils;
import utils.StringUtils;

import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

/**
 * 分享到微信的处理类
 */
public class WeChatShare
{
    public IWXAPI api;
    private Context context;

    public WeChatShare(Context context)
    {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    private String buildTransaction(final String type)
    {
        // Appends the current millisecond count to the type, giving "webpage" followed by the
        // milliseconds; a null type yields only the timestamp.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type +
                System.currentTimeMillis();
    }

    public static byte[] buildThumbnail(Resources resources, SystemNewsBean bean)
    {
        Bitmap thumbnail;
        // Three paths end at the placeholder: no cover URL, no cached file, or a cached file that
        // will not decode.
        if (!StringUtils.isEmpty(bean.getCoverImageUrl()))
        {
            File file = ImageLoader.getInstance().getDiskCache().get(bean.getCoverImageUrl());
            if (file != null && file.exists())
            {
                Bitmap source = BitmapFactory.decodeFile(file.getPath());
                // An undecodable cached file falls back to the placeholder.
                if (source != null)
                {
                    // The image is scaled to 80 by 80 pixels, and the full-size source is recycled
                    // at once to free its memory.
                    thumbnail = Bitmap.createScaledBitmap(source, 80, 80, true);
                    source.recycle();
                } else
                {
                    thumbnail = BitmapFactory.decodeResource(resources, R.drawable.ic_thumbnail_placeholder);
                }
            } else
            {
                thumbnail = BitmapFactory.decodeResource(resources, R.drawable.ic_thumbnail_placeholder);
            }
        } else
        {
            thumbnail = BitmapFactory.decodeResource(resources, R.drawable.ic_thumbnail_placeholder);
        }

        byte[] result = ImageUtils.toByteArray(new BitmapCompressor().compress(thumbnail, null), true);
        // The thumbnail is recycled once its bytes have been taken, so it must not be used after
        // this line.
        thumbnail.recycle();
        return result;
    }

    public void shareArticle(SystemNewsBean newsBean, String url, int scene)
    {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = newsBean.getTitle();
        msg.description = newsBean.getAbstract();
        msg.thumbData = buildThumbnail(context.getResources(), newsBean);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // scene selects the WeChat target and is passed through from the caller unchanged.
        req.scene = scene;
        api.sendReq(req);
        MobclickAgent.a(context, "shareNews");
    }
}
