package com.mbridge.msdk.foundation.db;

import android.content.Context;

/**
 * Stand-in for the SDK's database owner; the stores here keep their rows in memory.
 */
public class DatabaseManager {
    private static DatabaseManager instance;

    private DatabaseManager() {
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    public static Object getDatabase(Context a0) {
        return null;
    }
}
