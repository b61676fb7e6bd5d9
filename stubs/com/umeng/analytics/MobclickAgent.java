// Stand-in for Umeng analytics (an analytics service; not served by any registry here): every call is accepted and dropped.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    /** A one-time configuration switch. */
    public static void a(boolean enabled) {
    }

    /** An event, like onEvent. */
    public static void a(Context context, String eventId) {
    }
}
