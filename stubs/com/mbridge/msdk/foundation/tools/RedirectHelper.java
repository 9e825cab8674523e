package com.mbridge.msdk.foundation.tools;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBannerView;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class RedirectHelper {
    public static void onRedirectEnd(Campaign a0, MBBannerView a1) {
    }
    public static void onRedirectStart(Campaign a0, MBBannerView a1) {
    }
}
