package com.ralnevan.insight.runtime;

import com.ralnevan.insight.ICrashCallback;
import com.ralnevan.insight.IOOMCallback;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The crash and OOM callbacks the app registers. Queued "ensure" events are sent only once the
 * server config has been loaded, since it says which of them are wanted.
 */
public class CallbackRegistry {
    private static final CallbackRegistry INSTANCE = new CallbackRegistry();
    private final List<IOOMCallback> oomCallbacks = new CopyOnWriteArrayList<>();
    private final List<ICrashCallback> launchCrashCallbacks = new CopyOnWriteArrayList<>();
    private final List<ICrashCallback> javaCrashCallbacks = new CopyOnWriteArrayList<>();

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public static boolean isEnabled() {
        return RuntimeInfo.isConfigLoaded();
    }

    public List<IOOMCallback> getOomCallbacks() {
        return this.oomCallbacks;
    }

    public List<ICrashCallback> getLaunchCrashCallbacks() {
        return this.launchCrashCallbacks;
    }

    public List<ICrashCallback> getJavaCrashCallbacks() {
        return this.javaCrashCallbacks;
    }
}
