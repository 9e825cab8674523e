package com.mbridge.msdk.foundation.db;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class p {
    public int a() {
        return 0;
    }
    public p a(String a0) {
        return null;
    }
}
