package com.mbridge.msdk.foundation.db;

import com.mbridge.msdk.foundation.entity.RecordEntity;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class RecordDao {
    public static RecordDao getInstance(DatabaseManager a0) {
        return null;
    }
    public void insert(RecordEntity a0) {
    }
}
