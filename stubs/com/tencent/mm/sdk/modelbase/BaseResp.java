// Stand-in for the WeChat SDK (a sign-in and share service; not served by any registry here): the answer WeChat hands back to the app's WXEntryActivity.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
