package com.mbridge.msdk.mbbanner.common.util;

import com.mbridge.msdk.foundation.entity.Placement2;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BannerCallbackDispatcher {
    public void notifyLoadFailed(BannerLoadListener a0, Placement2 a1, String a2, Object a3) {
    }
}
