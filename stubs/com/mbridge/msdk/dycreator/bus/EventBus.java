package com.mbridge.msdk.dycreator.bus;

import com.mbridge.msdk.dycreator.binding.response.SplashResData;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class EventBus {
    public static EventBus.Default getDefault() {
        return null;
    }
    public static class Default {
        public void post(SplashResData a0) {
        }
    }
}
