package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for SafeDK's touch detector, which the SDK's views call from their touch handlers.
 * It records nothing here.
 */
public final class DetectTouchUtils {

    private DetectTouchUtils() {
    }

    public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
    }
}
