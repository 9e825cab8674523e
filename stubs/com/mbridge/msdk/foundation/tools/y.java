package com.mbridge.msdk.foundation.tools;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class y {
    public static void d(String a0, String a1) {
    }
    public static void a(String a0, String a1) {
    }
}
