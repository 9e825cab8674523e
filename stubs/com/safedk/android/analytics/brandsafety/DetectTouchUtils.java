package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

import com.safedk.android.utils.Logger;

/**
 * Stand-in for SafeDK's touch detector, which the SDKs' ad activities and views call from their touch
 * handlers: an activity's touch is logged, a view's is not recorded.
 */
public final class DetectTouchUtils {

    private DetectTouchUtils() {
    }

    public static void activityOnTouch(String sdk, MotionEvent event) {
        Logger.d(sdk, "touch " + event.getActionMasked());
    }

    public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
    }
}
