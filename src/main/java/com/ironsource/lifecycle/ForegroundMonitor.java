package com.ironsource.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide foreground/background monitor: counts started activities and tells its listeners
 * when the count leaves or reaches zero. IronsourceLifecycleProvider registers it with the app.
 */
public final class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {
    private static final ForegroundMonitor INSTANCE = new ForegroundMonitor();
    private final CopyOnWriteArrayList<ForegroundListener> listeners = new CopyOnWriteArrayList<>();
    private int started;
    private boolean background;

    public static ForegroundMonitor getInstance() {
        return INSTANCE;
    }

    /** Starts counting the app's activities. */
    public final void start(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    public final void addListener(ForegroundListener listener) {
        listeners.addIfAbsent(listener);
    }

    public final void removeListener(ForegroundListener listener) {
        listeners.remove(listener);
    }

    /** Whether the app is in the background. */
    public final boolean isInBackground() {
        return background;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++started == 1 && background) {
            background = false;
            for (ForegroundListener listener : listeners) {
                listener.onForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            background = true;
            for (ForegroundListener listener : listeners) {
                listener.onBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
