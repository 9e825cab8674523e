package com.applovin.impl.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the AppLovin SDK's activity lifecycle manager: it registers the lifecycle
 * listeners with the application and keeps the activity last created or resumed as current.
 */
public class a_2 {
    private WeakReference<Activity> current = new WeakReference<>(null);

    public a_2(Context context) {
        if (context instanceof Application) ((Application) context).registerActivityLifecycleCallbacks(new com.applovin.impl.sdk.utils.ActivityLifecycleListener() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) { current = new WeakReference<>(activity); }

            @Override
            public void onActivityResumed(Activity activity) { current = new WeakReference<>(activity); }
        });
    }

    /** The current activity, or null. */
    public Activity a() { return current.get(); }

    public void a(Application.ActivityLifecycleCallbacks listener) {
        if (o.au() instanceof Application) ((Application) o.au()).registerActivityLifecycleCallbacks(listener);
    }

    public void b(Application.ActivityLifecycleCallbacks listener) {
        if (o.au() instanceof Application) ((Application) o.au()).unregisterActivityLifecycleCallbacks(listener);
    }
}
