package com.mbridge.msdk.dycreator.attr;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class DyResourceCache {
    public static Object strings = null;
    public static class resourceMap {
        public static String get(String a0) {
            return null;
        }
    }
}
