package com.mbridge.msdk.shake;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ShakeManager {
    public static ShakeManager getInstance() {
        return null;
    }
    public void unregister(ShakeCallback a0) {
    }
}
