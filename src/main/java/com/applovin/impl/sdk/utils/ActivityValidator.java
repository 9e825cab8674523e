package com.applovin.impl.sdk.utils;

import android.app.Activity;

/** Whether an activity can still show UI. */
public class ActivityValidator {

    /** True for an activity that is neither finishing nor destroyed. */
    public static boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
