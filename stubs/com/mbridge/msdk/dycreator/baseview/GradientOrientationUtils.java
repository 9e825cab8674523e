package com.mbridge.msdk.dycreator.baseview;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class GradientOrientationUtils {
    public static android.graphics.drawable.GradientDrawable.Orientation getOrientation(String a0) {
        return null;
    }
}
