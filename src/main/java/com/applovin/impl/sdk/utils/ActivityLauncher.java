package com.applovin.impl.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Starts an activity and hands the new instance to a callback once it is created. */
public class ActivityLauncher {

    /** Told when the started activity is created. */
    public interface a {
        void onActivityCreated(Activity activity);
    }

    public static void a(Context context, Class<? extends Activity> activityClass, com.applovin.impl.sdk.a_2 lifecycle, a callback) {
        lifecycle.a(new ActivityLifecycleListener() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activityClass.isInstance(activity)) {
                    lifecycle.b(this);
                    callback.onActivityCreated(activity);
                }
            }
        });
        context.startActivity(new Intent(context, activityClass));
    }
}
