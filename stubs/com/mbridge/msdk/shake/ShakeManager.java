package com.mbridge.msdk.shake;

/**
 * Stand-in for the SDK's shake detector over the accelerometer; there is no sensor here, so
 * registered callbacks are never called.
 */
public class ShakeManager {
    private static final ShakeManager instance = new ShakeManager();

    public static ShakeManager getInstance() {
        return instance;
    }

    public void register(ShakeCallback callback) {
    }

    public void unregister(ShakeCallback callback) {
    }
}
