package com.bytedance.sdk.component.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the close-system-dialogs broadcast (the filter it is registered with) and tells its
 * listener when the reason is the home key or the recent-apps key.
 */
public class HomeWatcherReceiver extends BroadcastReceiver {

    public interface Listener {
        void onHomePressed();

        void onRecentAppsPressed();
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || intent == null) {
            return;
        }
        String reason = intent.getStringExtra("reason");
        if ("homekey".equals(reason)) {
            listener.onHomePressed();
        } else if ("recentapps".equals(reason)) {
            listener.onRecentAppsPressed();
        }
    }
}
