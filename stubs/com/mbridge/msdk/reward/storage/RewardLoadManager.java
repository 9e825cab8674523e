package com.mbridge.msdk.reward.storage;

import android.content.Context;
import com.mbridge.msdk.foundation.db.DatabaseManager;

/**
 * Stand-in for the SDK's reward load manager, whose state StorageRunnable reads to save the
 * reward record and count the requests.
 */
public class RewardLoadManager {
    public DatabaseManager databaseManager;
    public Object record;
    public Context context;
    public Context keyPrefix;
    public int requestCount;
}
