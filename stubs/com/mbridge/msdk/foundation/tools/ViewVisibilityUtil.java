package com.mbridge.msdk.foundation.tools;

import com.mbridge.msdk.out.MBBannerView;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ViewVisibilityUtil {
    public static boolean isHidden(MBBannerView a0, int a1) {
        return false;
    }
}
