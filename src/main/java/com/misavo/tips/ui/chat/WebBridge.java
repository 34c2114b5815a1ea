package com.misavo.tips.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import common.IndexedRunnable;

/**
 * Methods callable from page JavaScript; each action runs on the
 * activity's UI thread and is skipped when there is no activity.
 */
public final class WebBridge {

    public final Activity activity;

    public final Context context;

    public WebBridge(@org.jetbrains.annotations.Nullable Activity activity, @org.jetbrains.annotations.NotNull Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * JavaScript calls do not arrive on the UI thread, so the work is posted there.
     */
    @JavascriptInterface
    public final void openSubscription() {
        Activity activity = this.activity;
        if (activity != null) {
            activity.runOnUiThread(new IndexedRunnable(4, context));
        }
    }

    /**
     * With no activity, the request is dropped and nothing happens.
     */
    @JavascriptInterface
    public final void openUrl(@org.jetbrains.annotations.NotNull String url) {
        Activity activity = this.activity;
        if (activity != null) {
            activity.runOnUiThread(new ReferralOrUrlTask(url, context, activity));
        }
    }
}
