package com.mbridge.msdk.videocommon.download;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ResourceCache {
    public static ResourceCache getInstance() {
        return null;
    }
    public String getContent(String a0) {
        return null;
    }
}
