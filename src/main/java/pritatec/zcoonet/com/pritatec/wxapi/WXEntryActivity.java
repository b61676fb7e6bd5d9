/*
 * handleIntent reads the launching intent and calls back onReq or onResp on this object. The
 * activity shows nothing of its own; every path shown ends in finish. A reused instance gets new
 * intents through onNewIntent and handles them the same way.
 */
package pritatec.zcoonet.com.pritatec.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import pritatec.zcoonet.com.pritatec.ZcooApplication;

/**
 * WeChat starts this activity with its answer to a login or share request. The answer is posted
 * on EventBus as a BaseResp, where MainActivity, WebActivity and MyMessageFragment wait for it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent that carries no WeChat answer closes the activity at once.
        if (!ZcooApplication.wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so getIntent returns the newest one rather than the one that
        // first created the activity.
        setIntent(intent);
        if (!ZcooApplication.wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat get no answer; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // EventBus delivers on this thread, or on each subscriber's chosen thread mode.
        EventBus.getDefault().post(resp);
        finish();
    }
}
