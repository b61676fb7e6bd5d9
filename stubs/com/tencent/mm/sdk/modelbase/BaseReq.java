// Stand-in for the WeChat SDK (a sign-in and share service; not served by any registry here): a request sent by IWXAPI.sendReq.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
