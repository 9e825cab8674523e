package com.mbridge.msdk.foundation.tools;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class SafeAreaUtils {
    public static String buildKey(int a0, int a1, int a2, int a3, int a4) {
        return null;
    }
}
