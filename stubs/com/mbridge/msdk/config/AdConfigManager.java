package com.mbridge.msdk.config;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class AdConfigManager {
    public static AdConfigManager getInstance() {
        return null;
    }
    public AdConfig getUnitConfig(String a0, String a1) {
        return null;
    }
}
