package com.ironsource.environment;

import android.content.Context;
import android.view.WindowManager;

/**
 * Stand-in for the SDK core's display helper: k gives the display's rotation (0-3), q whether the
 * device is a phone (smallest width under 600dp).
 */
public final class h {

    private h() {
    }

    public static int k(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
    }

    public static boolean q(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }
}
