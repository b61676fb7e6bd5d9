// Stand-in for the WeChat SDK (a sign-in and share service; not served by any registry here): sendReq answers at once, as an approving WeChat would, by starting the app's wxapi.WXEntryActivity.
package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.UUID;

public final class WXAPIFactory {
    static final String EXTRA_TYPE = "_wxapi_type";
    static final String EXTRA_ERR_CODE = "_wxapi_errcode";
    static final String EXTRA_CODE = "_wxapi_code";
    static final String TYPE_AUTH = "auth";
    static final String TYPE_MESSAGE = "message";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context);
    }

    private static final class StandInApi implements IWXAPI {
        private final Context context;
        private String appId;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        /** Approves the request: sign-in gets a fresh code, a share gets errCode 0. */
        @Override
        public boolean sendReq(BaseReq req) {
            Bundle answer = new Bundle();
            answer.putInt(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            if (req instanceof SendAuth.Req) {
                answer.putString(EXTRA_TYPE, TYPE_AUTH);
                answer.putString(EXTRA_CODE, UUID.randomUUID().toString().replace("-", ""));
            } else {
                answer.putString(EXTRA_TYPE, TYPE_MESSAGE);
            }
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(answer);
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            String type = intent == null ? null : intent.getStringExtra(EXTRA_TYPE);
            if (type == null) {
                return false;
            }
            BaseResp resp;
            if (TYPE_AUTH.equals(type)) {
                SendAuth.Resp authResp = new SendAuth.Resp();
                authResp.code = intent.getStringExtra(EXTRA_CODE);
                resp = authResp;
            } else {
                resp = new BaseResp();
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            handler.onResp(resp);
            return true;
        }
    }
}
