package com.mbridge.msdk.foundation.tools;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ResourceResolver {
    public static Object resolve(String a0) {
        return null;
    }
}
