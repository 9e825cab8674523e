package com.bytedance.sdk.openadsdk.core.settings;

/** Stand-in for the SDK core's server-sent click switch; clicks are on unless the server turns them off. */
public class ClickSettings {

    private static volatile boolean clickEnabled = true;

    public static boolean isClickEnabled() {
        return clickEnabled;
    }
}
