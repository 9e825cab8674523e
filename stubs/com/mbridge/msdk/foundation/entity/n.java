package com.mbridge.msdk.foundation.entity;

import java.util.List;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class n {
    public static String a(List<n> a0) {
        return null;
    }
    public static String b(List<n> a0) {
        return null;
    }
    public static String c(List<n> a0) {
        return null;
    }
}
