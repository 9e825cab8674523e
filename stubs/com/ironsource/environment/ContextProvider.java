package com.ironsource.environment;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the SDK core's context holder: the host hands it the application context and the
 * activity in front; callers read them back.
 */
public final class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();
    private Context applicationContext;
    private Activity currentActiveActivity;

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public Activity getCurrentActiveActivity() {
        return currentActiveActivity;
    }

    public void updateApplicationContext(Context context) {
        applicationContext = context == null ? null : context.getApplicationContext();
    }

    public void updateActivity(Activity activity) {
        currentActiveActivity = activity;
    }
}
