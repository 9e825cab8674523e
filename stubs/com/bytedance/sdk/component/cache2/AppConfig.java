package com.bytedance.sdk.component.cache2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the event SDK's database provider and app identity: the database and its table
 * names, and the app and device values written with events (none known here).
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
        return null;
    }

    default String getChannel() {
        return null;
    }

    default String getDeviceId() {
        return null;
    }

    default String getSessionId() {
        return null;
    }

    default String getUserId() {
        return null;
    }

    default String getVersion() {
        return null;
    }
}
