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
public final class d_2 implements Application.ActivityLifecycleCallbacks {
    private static final d_2 INSTANCE = new d_2();
    private final CopyOnWriteArrayList<c_2> listeners = new CopyOnWriteArrayList<>();
    private int started;
    private boolean background;

    public static d_2 a() {
        return INSTANCE;
    }

    /** Starts counting the app's activities. */
    public final void a(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    public final void a(c_2 listener) {
        listeners.addIfAbsent(listener);
    }

    public final void b(c_2 listener) {
        listeners.remove(listener);
    }

    /** Whether the app is in the background. */
    public final boolean b() {
        return background;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++started == 1 && background) {
            background = false;
            for (c_2 listener : listeners) {
                listener.a();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            background = true;
            for (c_2 listener : listeners) {
                listener.b();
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
