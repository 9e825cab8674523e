package com.mbridge.msdk.foundation.tools;

import android.content.Context;

/**
 * Stand-in for the SDK's device description put in the container signal for the page: the same
 * description DeviceInfoProvider gives H5 pages.
 */
public class DeviceInfo {
    private final Context context;

    public DeviceInfo(Context a0) {
        this.context = a0;
    }
    public Object toJSON() {
        return new DeviceInfoProvider(context).getInfo();
    }
}
