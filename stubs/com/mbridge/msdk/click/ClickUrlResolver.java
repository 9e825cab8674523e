package com.mbridge.msdk.click;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ClickUrlResolver {
    public static void resolve(android.content.Context a0, String a1, String a2) {
    }
    public static String resolve(String a0, String a1, String a2) {
        return null;
    }
}
