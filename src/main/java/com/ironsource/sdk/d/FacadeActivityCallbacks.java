package com.ironsource.sdk.d;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Hands the host's activity pauses and resumes to the facade.
 */
final class FacadeActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private final b_2 facade;

    FacadeActivityCallbacks(b_2 facade) {
        this.facade = facade;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        facade.d(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        facade.e(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
