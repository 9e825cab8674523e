package com.mbridge.msdk.video.module.b;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class c_2 {
    public Object e() {
        return null;
    }
    public Object b() {
        return null;
    }
}
