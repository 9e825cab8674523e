package com.applovin.impl.sdk;

import android.app.Activity;
import android.app.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the AppLovin SDK's activity lifecycle manager: it registers the lifecycle
 * listeners with the application and keeps the activity the host last reported as current.
 */
public class a_2 {
    private final List<Application.ActivityLifecycleCallbacks> listeners = new CopyOnWriteArrayList<>();
    private Activity current;

    /** The current activity, or null. */
    public Activity a() { return current; }

    public void a(Activity activity) { current = activity; }

    public void a(Application.ActivityLifecycleCallbacks listener) {
        listeners.add(listener);
        if (o.au() instanceof Application) ((Application) o.au()).registerActivityLifecycleCallbacks(listener);
    }

    public void b(Application.ActivityLifecycleCallbacks listener) {
        listeners.remove(listener);
        if (o.au() instanceof Application) ((Application) o.au()).unregisterActivityLifecycleCallbacks(listener);
    }
}
