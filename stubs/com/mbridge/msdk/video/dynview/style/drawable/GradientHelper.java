package com.mbridge.msdk.video.dynview.style.drawable;

import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class GradientHelper {
    public static void applyGradient(View a0, float a1, float a2, String a3, String[] a4, Orientation a5) {
    }
    public static void applyGradient(TextView a0, float a1, float a2, String a3, String[] a4, Orientation a5) {
    }
}
