package com.mbridge.msdk.video.dynview.config;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class DynViewInsets {
    public static int left = 0;
    public static int right = 0;
    public static int top = 0;
    public static int bottom = 0;
}
