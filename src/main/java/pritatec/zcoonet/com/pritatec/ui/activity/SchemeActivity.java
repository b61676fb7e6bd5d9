/*
 * Opened with a link Uri, it restores the cached user in the same way MainActivity does. It then
 * asks NewsApi for the article named by the articleID query parameter and hands the answer to
 * SchemeHttpCallback. Without a Uri it only shows its layout.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import utils.PreferenceUtils;
import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.api.NewsApi;
import pritatec.zcoonet.com.pritatec.entity.WXLoginUserInfoBean;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;

public class SchemeActivity extends Activity {
    private WXLoginUserInfoBean userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme);

        String userInfoCache = (String) PreferenceUtils.get(ZcooApplication.appContext, "userInfo", "");
        userInfo = JsonUtil.fromJson(userInfoCache, WXLoginUserInfoBean.class);
        // A blank bean makes getUserID return "" instead of failing.
        if (userInfo == null) {
            userInfo = new WXLoginUserInfoBean();
        }
        Uri uri = getIntent().getData();
        if (uri!=null) {
            // Null when the link has no articleID parameter; it is passed on as is.
            String articleId = uri.getQueryParameter("articleID");
            NewsApi.getArticleInfo(articleId, userInfo.getUserID(), new SchemeHttpCallback(this));
        }
    }
}
