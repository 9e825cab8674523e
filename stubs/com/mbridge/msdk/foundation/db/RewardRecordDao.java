package com.mbridge.msdk.foundation.db;

import com.mbridge.msdk.config.AdConfig;

/**
 * Stand-in for the SDK's reward record table, where the reward loader saves its record;
 * getInstance gives null, which its caller checks, so nothing is saved.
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
