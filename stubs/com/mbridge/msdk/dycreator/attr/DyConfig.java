package com.mbridge.msdk.dycreator.attr;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class DyConfig {
    public static boolean isLocalMode = false;
    public static void log(String a0) {
    }
}
