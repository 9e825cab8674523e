// Stand-in for Play services' PlatformVersion: whether the device runs at least a given API level.
// The letters rise with the level; the callers' @TargetApi marks fix d, e and f, and the instant-app
// call fixes i.
package com.google.android.gms.common.util;

import android.os.Build;

public final class m {
    private m() {
    }

    /** API 19 or later. */
    public static boolean d() {
        return Build.VERSION.SDK_INT >= 19;
    }

    /** API 20 or later. */
    public static boolean e() {
        return Build.VERSION.SDK_INT >= 20;
    }

    /** API 21 or later. */
    public static boolean f() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /** API 24 or later. */
    public static boolean h() {
        return Build.VERSION.SDK_INT >= 24;
    }

    /** API 26 or later. */
    public static boolean i() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** API 30 or later. */
    public static boolean k() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
