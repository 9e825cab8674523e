package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;

import com.safedk.android.utils.Logger;

/**
 * Stand-in for the SafeDK touch hook on ad activities: the touch is logged.
 */
public final class DetectTouchUtils {

    private DetectTouchUtils() {
    }

    public static void activityOnTouch(String sdk, MotionEvent event) {
        Logger.d(sdk, "touch " + event.getActionMasked());
    }
}
