package com.bytedance.sdk.openadsdk.core;

/** Stand-in for the SDK core's manager singleton: it counts the close requests it is handed. */
public class AdCoreManager {

    private static final AdCoreManager INSTANCE = new AdCoreManager();
    private int closeCount;

    public static AdCoreManager getInstance() {
        return INSTANCE;
    }

    public void handleClose() {
        closeCount++;
    }

    public int getCloseCount() {
        return closeCount;
    }
}
