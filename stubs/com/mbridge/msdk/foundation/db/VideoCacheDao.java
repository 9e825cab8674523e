package com.mbridge.msdk.foundation.db;

import com.mbridge.msdk.foundation.entity.VideoCacheItem;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class VideoCacheDao {
    public static VideoCacheDao getInstance(DatabaseManager a0) {
        return null;
    }
    public VideoCacheItem find(String a0) {
        return null;
    }
    public void delete(String a0) {
    }
}
