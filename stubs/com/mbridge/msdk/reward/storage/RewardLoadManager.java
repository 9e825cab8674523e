package com.mbridge.msdk.reward.storage;

import android.content.Context;
import com.mbridge.msdk.foundation.db.DatabaseManager;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class RewardLoadManager {
    public DatabaseManager databaseManager;
    public Object record;
    public Context context;
    public Context keyPrefix;
    public int requestCount;
}
