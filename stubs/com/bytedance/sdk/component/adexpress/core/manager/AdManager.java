package com.bytedance.sdk.component.adexpress.core.manager;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for the express-ad SDK's host registry: the host's settings (its context) and the
 * thread whose handler runs UI work. The host sets them; unset they are null.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private volatile Settings settings;

    private volatile ThreadProvider threadProvider;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public ThreadProvider getThreadProvider() {
        return threadProvider;
    }

    public void setThreadProvider(ThreadProvider threadProvider) {
        this.threadProvider = threadProvider;
    }

    public interface Settings {
        Context getContext();
    }

    public interface ThreadProvider {
        Handler getHandler();
    }
}
