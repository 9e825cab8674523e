package com.bytedance.sdk.openadsdk.core.settings;

/** Stand-in for the SDK core's switch of the plain (type 1) event upload; the host turns it on. */
public class SettingsSwitch {

    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
