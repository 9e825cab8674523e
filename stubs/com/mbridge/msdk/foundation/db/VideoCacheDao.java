package com.mbridge.msdk.foundation.db;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the SDK's table of cached videos; it records the urls deleted.
 */
public class VideoCacheDao {
    private static final VideoCacheDao instance = new VideoCacheDao();
    public final Set<String> deleted = new HashSet<>();

    public static VideoCacheDao getInstance(DatabaseManager manager) {
        return instance;
    }

    public synchronized void delete(String videoUrl) {
        deleted.add(videoUrl);
    }
}
