package com.mbridge.msdk.foundation.entity;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class VideoCacheItem {
    public Object getVideoData() {
        return null;
    }
    public String getFilePath() {
        return null;
    }
    public int getState() {
        return 0;
    }
}
