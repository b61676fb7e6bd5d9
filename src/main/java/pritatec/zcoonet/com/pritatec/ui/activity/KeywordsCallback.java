/*
 * Fills SplashActivity.keywordList from the server reply and moves startup on. On success, the
 * "userTagsList" string under "data" is parsed, sorted with KeywordComparator and cached under
 * "keywordList". On a request error or malformed JSON, the cached copy is read back instead.
 * keywordList is non-null before the activity goes on. On success with the first-install flag
 * still true, initGuide runs instead of enterMain; the error path always calls enterMain.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

import utils.LogUtils;
import utils.PreferenceUtils;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.sort.KeywordComparator;

class KeywordsCallback implements Callback.CommonCallback<String> {
    final SplashActivity activity;

    KeywordsCallback(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledexception) {
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        // fall back to the cached keyword list
        activity.keywordList = JsonUtil.fromJson((String) PreferenceUtils.get(ZcooApplication.appContext, "keywordList", ""), new CachedKeywordListTypeToken(this));
        // A missing or unparseable cache yields null, which is replaced by an empty list that is
        // not written back.
        if (activity.keywordList == null)
            activity.keywordList = new ArrayList();
        activity.enterMain();
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccess(String result) {
        LogUtils.log("getNewsKeywords", result);
        try {
            JSONObject jsonobject = new JSONObject(result);
            activity.keywordList = JsonUtil.fromJson(jsonobject.getJSONObject("data").getString("userTagsList"), new UserTagsTypeToken(this));
            // A null parse leaves the stored cache untouched, so only a non-null list is sorted
            // and saved and the cache keeps the last good list.
            if (activity.keywordList == null) {
                activity.keywordList = new ArrayList();
            } else {
                Collections.sort(activity.keywordList, new KeywordComparator());
                PreferenceUtils.put(ZcooApplication.appContext, "keywordList", JsonUtil.toJson(activity.keywordList));
            }
            // The flag defaults to true, so a fresh install with nothing stored shows the guide;
            // SplashStartClickListener sets it false.
            if ((Boolean) PreferenceUtils.get(ZcooApplication.appContext, "isFirstInstallSpKey3", true)) {
                activity.initGuide();
                return;
            }
        }
        catch (JSONException e) {
            // A JSON error falls back to the cache and enters main, as a failed request does.
            e.printStackTrace();
            onError(e, true);
            return;
        }
        activity.enterMain();
    }
}
