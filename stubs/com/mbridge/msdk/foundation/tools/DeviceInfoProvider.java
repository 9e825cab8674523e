package com.mbridge.msdk.foundation.tools;

import android.content.Context;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class DeviceInfoProvider {
    public DeviceInfoProvider(Context a0) {
    }
    public DeviceInfoProvider() {
    }
    public Object getInfo() {
        return null;
    }
}
