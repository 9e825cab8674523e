package com.bytedance.sdk.component.adexpress.theme;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the host's receiver of activity and theme changes: it keeps the listeners and
 * tells them when the host reports an activity destroyed.
 */
public class ThemeStatusBroadcastReceiver {

    private final List<ThemeChangeListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ThemeChangeListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void onActivityDestroyed(Activity activity) {
        for (ThemeChangeListener listener : listeners) {
            listener.onActivityDestroyed(activity);
        }
    }
}
