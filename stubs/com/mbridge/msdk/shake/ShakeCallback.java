package com.mbridge.msdk.shake;

/**
 * Stand-in for the SDK's shake listener: a shake of at least a strength, at most once per
 * interval, calls onShake.
 */
public abstract class ShakeCallback {
    public ShakeCallback(int strength, int intervalMillis) {
    }

    public abstract void onShake();
}
