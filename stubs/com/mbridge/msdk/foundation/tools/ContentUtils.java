package com.mbridge.msdk.foundation.tools;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ContentUtils {
    public static Object toBytes(String a0) {
        return null;
    }
    public static String getUrlParam(String a0, String a1) {
        return null;
    }
    public static boolean getParamCount(String a0) {
        return false;
    }
    public static String encode(boolean a0) {
        return null;
    }
}
