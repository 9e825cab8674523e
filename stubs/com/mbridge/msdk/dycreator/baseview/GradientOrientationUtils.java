package com.mbridge.msdk.dycreator.baseview;

/**
 * Stand-in for the SDK's map from a described gradient's direction key to a GradientDrawable
 * orientation: it knows no key and answers null.
 */
public class GradientOrientationUtils {
    public static android.graphics.drawable.GradientDrawable.Orientation getOrientation(String a0) {
        return null;
    }
}
