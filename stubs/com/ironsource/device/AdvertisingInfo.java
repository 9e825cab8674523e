package com.ironsource.device;

import android.content.Context;

/**
 * Stand-in for the SDK core's advertising-id reader: no advertising id service is here, so there
 * is no id and tracking is limited.
 */
public final class AdvertisingInfo {

    private AdvertisingInfo() {
    }

    public static String getAdvertisingId(Context context) {
        return null;
    }

    public static Boolean isLimitAdTrackingEnabled(Context context) {
        return Boolean.TRUE;
    }
}
