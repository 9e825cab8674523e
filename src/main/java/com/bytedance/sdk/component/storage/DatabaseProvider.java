/*
 * Supplies, through the AppConfig interface, one lazily opened writable database, along with fixed
 * key, tag and table-name strings. getDatabase uses double-checked locking on a volatile field.
 * The Context from the first call creates the DatabaseHelper, and every later call returns that
 * same SQLiteDatabase whatever context it passes.
 */
package com.bytedance.sdk.component.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.component.eventstore.AppConfig;
import com.bytedance.sdk.component.cache4.LogHelper;

import obfuscation.runtime.strings.StringDecryptor;

public class DatabaseProvider implements AppConfig {

    /**
     * The cached handle lives in this object, so each separately created DatabaseProvider would
     * open its own handle.
     */
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    @Override
    public SQLiteDatabase getDatabase(Context context) {
        // The unlocked check is the fast path once the database is open. The second check inside
        // the lock stops two threads that both saw null from opening it twice.
        if (database == null) {
            synchronized (this) {
                if (database == null) {
                    database = new DatabaseHelper(context).getWritableDatabase();
                    LogHelper.debug(getCreateDbLogTag());
                }
            }
        }
        return database;
    }

    /**
     * volatile makes the handle written inside the lock visible to threads taking the unlocked
     * path.
     */
    private volatile SQLiteDatabase database;

    public static String getAccessTagValue() {
        return StringDecryptor.decrypt("c3c009b12bcfec91caab049bd957bd35", "0409621845a34223");
    }

    public static String getDbLogTag() {
        return StringDecryptor.decrypt("fb0c9c99586c0c499c99e90f4c834a16", "0409621845a34223");
    }

    public static String getCreateDbLogTag() {
        return StringDecryptor.decrypt("3ad4cd7975b932711175ed348490a7f5d8b61668cd2e26b04fad46e95b593e6559944456e95bfec2513703cadb268ad4", "0409621845a34223");
    }

    public static String getTableName2() {
        return StringDecryptor.decrypt("5871288401efcb784344bb282ee3709d", "0409621845a34223");
    }

    public static String getDbKey2() {
        return StringDecryptor.decrypt("c7b713c99eb93a03572374008bb46449", "0409621845a34223");
    }

    @Override
    public String getDbKey() {
        return getDbKey2();
    }

    @Override
    public String getDbLogTag2() {
        return getDbLogTag();
    }

    /**
     * Returns null instead of a tag, as getExtraTag also does, while getAccessTag and getDbLogTag2
     * return fixed strings.
     */
    @Override
    public String getBaseTag() {
        return null;
    }

    @Override
    public String getAccessTag() {
        return getAccessTagValue();
    }

    @Override
    public String getTableName() {
        return getTableName2();
    }

    @Override
    public String getExtraTag() {
        return null;
    }
}
