/*
 * Handles the HTTP reply to a SchemeActivity request. On error it shows the message as a toast. On
 * success it parses the body into a SystemNewsBean and opens WebActivity with it as an article
 * detail page. In both branches SchemeActivity finishes afterwards, so it never stays on screen
 * once the reply has arrived.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.content.Intent;

import utils.ToastUtils;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.callback.JsonHttpCallback;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.entity.SystemNewsBean;

class SchemeHttpCallback extends JsonHttpCallback {
    final SchemeActivity schemeActivity;

    SchemeHttpCallback(SchemeActivity schemeActivity) {
        super();
        this.schemeActivity = schemeActivity;
    }

    @Override
    public void onHttpError(String message) {
        ToastUtils.show(ZcooApplication.appContext, message);
        schemeActivity.finish();
    }

    @Override
    public void onHttpSuccess(String result) {
        SystemNewsBean systemNewsBean = JsonUtil.fromJson
            (result, SystemNewsBean.class);
        // A body that fails to parse still opens WebActivity, with an empty bean in the extra
        // instead of null.
        if (systemNewsBean == null) {
            systemNewsBean = new SystemNewsBean();
        }
        Intent intent = new Intent(schemeActivity, WebActivity.class);
        intent.putExtra("webSystemNewsBean", systemNewsBean);
        intent.putExtra("htmlType", "articleDetail"); //设置H5关于文章详情
        schemeActivity.startActivity(intent);
        schemeActivity.finish();
    }
}
