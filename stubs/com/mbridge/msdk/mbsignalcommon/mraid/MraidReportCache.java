package com.mbridge.msdk.mbsignalcommon.mraid;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MraidReportCache {
    public static String get(String a0) {
        return null;
    }
    public static void remove(String a0) {
    }
}
