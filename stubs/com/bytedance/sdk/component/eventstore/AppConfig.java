package com.bytedance.sdk.component.eventstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the event SDK's database provider: the database and its table names. The six
 * getters MemoryLimits reads as tier switches (its has* names are misleading) name the table of
 * the tier they open, for the tiers the SDK's records use: ad events (0,1) and (0,2), stats (1,2)
 * and (1,3); no caller writes (3,2) or (2,3) records, so those two stay closed.
 */
public interface AppConfig {

    SQLiteDatabase getDatabase(Context context);

    String getDbKey();

    String getDbLogTag2();

    String getBaseTag();

    String getAccessTag();

    String getTableName();

    String getExtraTag();

    default String getAppInfoTableName() {
        return getTableName();
    }

    default String getDeviceInfoTableName() {
        return getTableName();
    }

    default String getEventTableName() {
        return getTableName();
    }

    default String getAppName() {
        return getDeviceInfoTableName();
    }

    default String getChannel() {
        return null;
    }

    default String getDeviceId() {
        return getEventTableName();
    }

    default String getSessionId() {
        return getAppInfoTableName();
    }

    default String getUserId() {
        return getTableName();
    }

    default String getVersion() {
        return null;
    }
}
