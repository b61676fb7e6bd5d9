/*
 * Parses the version-check reply and records in preferences whether an update exists and whether
 * it is forced. It also sets the download path on the owning UpdateChecker and tells its listener
 * the outcome.
 */
package pritatec.zcoonet.com.pritatec.share;

import android.os.Environment;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

import utils.PreferenceUtils;

import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.entity.CheckVersionBean;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;

/**
 * 检查最新版本的处理类
 */
class VersionCheckCallback implements Callback.CommonCallback<String>
{
    final UpdateChecker owner;

    VersionCheckCallback(UpdateChecker owner)
    {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result)
    {
        try
        {
            // The reply must hold a data object with versionData as a JSON string, plus the
            // booleans hasNewVersion and isForceToUpdate; a missing key throws JSONException and
            // ends in onCheckFailed.
            JSONObject data = new JSONObject(result).getJSONObject("data");
            CheckVersionBean versionBean = JsonUtil.fromJson(data.getString
                    ("versionData"), CheckVersionBean.class);

            boolean hasNewVersion = data.getBoolean("hasNewVersion");
            boolean isForceToUpdate = data.getBoolean("isForceToUpdate");
            if (hasNewVersion)
            {
                // The path is built from the version number, so each release downloads to its own
                // file: version 12 gives <external storage>/newsapp/download/12-newsapp-news.apk.
                owner.savePath = Environment.getExternalStorageDirectory().getPath() + "/newsapp/download/" + versionBean.getVersionNo() + "-newsapp-news.apk";
                // forceUpdate is written only when an update exists; when there is none, only
                // hasUpdate is set to false and forceUpdate keeps its last stored value.
                PreferenceUtils.put(ZcooApplication.appContext, "hasUpdate", true);
                if (isForceToUpdate)
                {
                    PreferenceUtils.put(ZcooApplication.appContext, "forceUpdate", true);
                } else
                {
                    PreferenceUtils.put(ZcooApplication.appContext, "forceUpdate", false);
                }
                owner.callback.onVersionChecked(versionBean);
            } else
            {
                PreferenceUtils.put(ZcooApplication.appContext, "hasUpdate", false);
                owner.callback.onNoUpdate();
            }

        } catch (JSONException e)
        {
            e.printStackTrace();
            // Parse failures reach the same listener method as network errors, with isOnCallback
            // set to true.
            owner.callback.onCheckFailed(e, true);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback)
    {
        owner.callback.onCheckFailed(ex, isOnCallback);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex)
    {
    }

    @Override
    public void onFinished()
    {
    }
}
