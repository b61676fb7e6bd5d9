// Stand-in for Alibaba feedback (a customer-feedback service; not served by any registry here): keeps its settings, shows no UI.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.feedback.util.IWxCallback;

import java.util.Map;

public final class FeedbackAPI {
    public static Application application;
    public static String appKey;
    public static Map<String, String> uiCustomInfo;
    public static String customContact;
    public static boolean hideContactView;
    /** How often the feedback screen was asked for; the stand-in has no screen to show. */
    public static int openCount;
    /** The unread count getFeedbackUnreadCount answers with. */
    public static int unreadCount;

    private FeedbackAPI() {
    }

    public static void initAnnoy(Application app, String key) {
        application = app;
        appKey = key;
    }

    public static void setUICustomInfo(Map<String, String> info) {
        uiCustomInfo = info;
    }

    public static void setCustomContact(String contact, boolean hide) {
        customContact = contact;
        hideContactView = hide;
    }

    public static void openFeedbackActivity(Context context) {
        openCount++;
    }

    public static void getFeedbackUnreadCount(Context context, String title, IWxCallback callback) {
        callback.onSuccess(Integer.valueOf(unreadCount));
    }
}
