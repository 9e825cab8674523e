package com.mbridge.msdk.foundation.db;

import com.mbridge.msdk.config.AdConfig;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class RewardRecordDao {
    public static RewardRecordDao getInstance(DatabaseManager a0) {
        return null;
    }
    public void save(Object a0) {
    }
    public AdConfig getUnitConfig(String a0, String a1) {
        return null;
    }
}
