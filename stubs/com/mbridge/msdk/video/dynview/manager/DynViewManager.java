package com.mbridge.msdk.video.dynview.manager;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class DynViewManager {
    public static DynViewManager getInstance() {
        return null;
    }
    public Object callback;
}
