/*
 * Supplies an AppConfig whose name getters return freshly decrypted strings, and whose getBaseTag
 * and getExtraTag return null. getDatabase fetches one SQLiteDatabase from AdDatabaseManager's
 * helper on first use, caches it, and returns that same instance to every later caller.
 */
package com.bytedance.sdk.openadsdk.stats;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.component.eventstore.AppConfig;
import com.bytedance.sdk.component.cache4.LogHelper;
import com.bytedance.sdk.openadsdk.core.AdDatabaseManager;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Singleton AppConfig that supplies fixed names and one shared SQLiteDatabase. getBaseTag
 * and getExtraTag always return null.
 */
public class SqliteDatabaseProvider implements AppConfig {
    /**
     * Created eagerly when the class loads.
     */
    public static final SqliteDatabaseProvider INSTANCE = new SqliteDatabaseProvider();
    /**
     * The field is volatile so the unsynchronized first check in getDatabase sees a fully
     * published reference.
     */
    private volatile SQLiteDatabase database;

    @Override
    public String getDbKey() {
        return getDatabaseNameKey();
    }


    @Override
    public String getBaseTag() {
        return null;
    }

    @Override
    public String getTableName() {
        return getTableNameKey();
    }

    @Override
    public String getDbLogTag2() {
        return getVersionKey();
    }

    @Override
    public String getAccessTag() {
        return getPathKey();
    }

    @Override
    public String getExtraTag() {
        return null;
    }

    @Override
    public SQLiteDatabase getDatabase(Context context) {
        // Opened lazily, once, with double-checked locking.
        if (database == null) {
            synchronized (this) {
                if (database == null) {
                    // Only the context from the first successful call is used; contexts passed on
                    // later calls are ignored once the field is set.
                    database = AdDatabaseManager.getInstance(context).getDatabaseHelper().getDatabase();
                    // Logged once, when the database reference is first cached.
                    LogHelper.debug(getSqlInitKey());
                }
            }
        }
        return database;
    }

    /**
     * Like the other key getters here, this decrypts on every call and caches nothing, and all of
     * them share one decrypt key.
     */
    public static String getDatabaseNameKey() {
        return StringDecryptor.decrypt("a2f675d50af59ae01035705bc879bbeb", "d9d866c138451486");
    }

    public static String getTableNameKey() {
        return StringDecryptor.decrypt("6d22e8a01f0934c59855452feb72102e", "d9d866c138451486");
    }

    public static String getVersionKey() {
        return StringDecryptor.decrypt("ffad929d0fbffd5ee49a6ad37a30a13d", "d9d866c138451486");
    }

    public static String getSqlInitKey() {
        return StringDecryptor.decrypt("a1a05fe2556c3e98adc2a0377b21a742086a066fe690491264fbea42671cb0c3e1e9c9a648a930c8408603ee09b04520",
                "d9d866c138451486");
    }

    public static String getPathKey() {
        return StringDecryptor.decrypt("0a69f139923129b2917ec40b6c589494", "d9d866c138451486");
    }
}
