/*
 * Static entry points that get a SafeDatabase through DbManagerProvider for the given context and
 * call the matching operation, after rejecting an empty table name, null values, a null list or
 * empty SQL. Every Throwable is caught here and only logged, including one SafeDatabase rethrows
 * during an open transaction. Callers therefore see default results: 0 for update and delete, null
 * for query, and no signal at all for insert, insertAll and execSql.
 */
package com.bytedance.sdk.component.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache4.LogHelper;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class DbUtils {


    /**
     * The result of SafeDatabase.insert is discarded, so the caller cannot tell whether a row was
     * added.
     */
    public static void insert(Context context, String tableName, ContentValues contentValues) {
        if (contentValues == null || TextUtils.isEmpty(tableName))
            return;
        try {
            DbManagerProvider.getDbManager(context).getDatabase().insert(tableName, null, contentValues);
        } catch (Throwable t) {
            LogHelper.debug(getInsertErrorTag());
        }
    }

    /**
     * A null list returns early. An empty list still reaches bulkInsert, which begins and commits
     * an empty transaction.
     */
    public static void insertAll(Context context, String tableName, List<CacheEntry> dbCacheModels) {
        if (dbCacheModels == null || TextUtils.isEmpty(tableName))
            return;
        try {
            DbManagerProvider.getDbManager(context).getDatabase().bulkInsert(tableName, null, dbCacheModels);
        } catch (Throwable t) {
            LogHelper.debug(getBulkInsertErrorTag());
        }
    }

    /**
     * An empty table name returns 0 without touching the database. A null whereClause is passed
     * through, and SQLiteDatabase.delete then removes every row.
     */
    public static int delete(Context context, String tableName, String whereClause, String[] whereArgs) {
        int affectedNum = 0;
        if (TextUtils.isEmpty(tableName))
            return affectedNum;
        try {
            LogHelper.debug(getDeleteLogTag());
            affectedNum = DbManagerProvider.getDbManager(context).getDatabase().delete(tableName, whereClause, whereArgs);
        } catch (Throwable t) {
            LogHelper.debug(getDeleteErrorTag());
        }
        return affectedNum;
    }

    public static int update(Context context, String tableName, ContentValues contentValues, String whereClause, String[] whereArgs) {
        int affectedNum = 0;
        if (contentValues == null || TextUtils.isEmpty(tableName))
            return affectedNum;
        try {
            affectedNum = DbManagerProvider.getDbManager(context).getDatabase().update(tableName, contentValues, whereClause, whereArgs);
        } catch (Throwable t) {
            LogHelper.debug(getUpdateErrorTag());
        }
        return affectedNum;
    }

    public static Cursor query(Context context, String tableName, String[] columns, String selection,
                               String[] selectionArgs, String groupBy, String having,
                               String orderBy) {
        // Stays null when the table name is empty, or when getting the database throws, such as a
        // NullPointerException from a null SafeDatabase. Otherwise it holds SafeDatabase's cursor,
        // which is not closed here, so the caller owns it.
        Cursor cursor = null;
        if (TextUtils.isEmpty(tableName))
            return cursor;
        try {
            cursor = DbManagerProvider.getDbManager(context)
                    .getDatabase()
                    .query(tableName, columns, selection, selectionArgs, null, null, orderBy);
        } catch (Throwable t) {
            LogHelper.debug(getQueryErrorTag());
        }
        return cursor;
    }

    public static void execSql(Context context, String sql) {
        if (TextUtils.isEmpty(sql))
            return;
        try {
            // The SQL goes through Uri.decode first, so percent escapes are turned back into
            // characters, for example "%20" into a space.
            DbManagerProvider.getDbManager(context).getDatabase()
                    .execSql(Uri.decode(sql));
        } catch (Throwable t) {
            LogHelper.debug(getExecSqlErrorTag());
        }
    }

    public static String getInsertErrorTag() {
        return StringDecryptor.decrypt("6c6f1ae9ed06311e36e0d7cb414645bf", "9016b2aaaadccca9");
    }

    /**
     * Gets the same arguments as getInsertErrorTag, so insert and bulk-insert failures log under
     * one tag.
     */
    public static String getBulkInsertErrorTag() {
        return StringDecryptor.decrypt("6c6f1ae9ed06311e36e0d7cb414645bf", "9016b2aaaadccca9");
    }

    public static String getDeleteErrorTag() {
        return StringDecryptor.decrypt("d40d76983318ac2368bea3c9298088fb", "9016b2aaaadccca9");
    }

    public static String getDeleteLogTag() {
        return StringDecryptor.decrypt("b9cb085365a1604083ca44327a8b43c090edf102a77efb2c5478a24ab26d73ab", "9016b2aaaadccca9");
    }

    public static String getExecSqlErrorTag() {
        return StringDecryptor.decrypt("2105f50a3f33b0c87f6c3b8873ce7ef1", "9016b2aaaadccca9");
    }

    public static String getQueryErrorTag() {
        return StringDecryptor.decrypt("23f87a13359a60b4a09195953f51fbf3", "9016b2aaaadccca9");
    }

    public static String getUpdateErrorTag() {
        return StringDecryptor.decrypt("945220988b1c16220e0014c145912854", "9016b2aaaadccca9");
    }

}
