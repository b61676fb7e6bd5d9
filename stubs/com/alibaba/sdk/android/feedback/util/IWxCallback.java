// Stand-in for Alibaba feedback (a customer-feedback service; not served by any registry here): the answer of a feedback call.
package com.alibaba.sdk.android.feedback.util;

public interface IWxCallback {
    void onSuccess(Object... args);

    void onProgress(int progress);

    void onError(int code, String info);
}
