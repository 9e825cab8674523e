package com.bytedance.sdk.openadsdk.multipro;

/** Stand-in for the SDK core's multi-process switch; off (single process) until the host turns it on. */
public class MultiProcessHelper {

    public static volatile boolean multiProcessEnabled;

    public static boolean isMultiProcessEnabled() {
        return multiProcessEnabled;
    }

    public static boolean isMultiProcess() {
        return multiProcessEnabled;
    }

    public static boolean isEnabled() {
        return multiProcessEnabled;
    }
}
