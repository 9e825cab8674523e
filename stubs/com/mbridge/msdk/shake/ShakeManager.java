package com.mbridge.msdk.shake;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ShakeManager {
    public static ShakeManager.ShakeManagerValue getInstance() {
        return null;
    }
    public static class ShakeManagerValue {
        public void unregister(ShakeCallback a0) {
        }
    }
}
