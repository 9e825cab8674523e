/*
 * Stores cache records in a database table through DbUtils, one row per record keyed by the
 * record's key. loadAll reads every row into UrlRecord objects, while insert, update and delete
 * each map one record to a row; update and delete find that row by the record's key, passed as the
 * only selection argument. The table name, column names, where clauses and create-table text all
 * come from static getters that return StringDecryptor.decrypt results for fixed arguments, so
 * every operation depends on those getters naming the same table and columns that
 * createTableStatement builds.
 */
package com.bytedance.sdk.component.cache.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.bytedance.sdk.component.storage.DbUtils;

import java.util.LinkedList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 基于数据库的缓存实现类
 */
public class SqliteCacheDao implements CacheDao {

    /**
     * Passed to every DbUtils call and held for the lifetime of this object.
     */
    private Context context;

    public SqliteCacheDao(Context context) {
        this.context = context;
    }

    @Override
    public List<UrlRecord> loadAll() {
        // Builds one UrlRecord per cursor row, in cursor order; if the query gives a null cursor
        // the list is returned empty.
        List<UrlRecord> cacheEntries = new LinkedList<>();
        Cursor cursor = DbUtils.query(context, queryTable(), null, null, null, null,
                null, null
        );
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String key = cursor.getString(cursor.getColumnIndex(keyColumnQuery()));
                    String value = cursor.getString(cursor.getColumnIndex(valueColumnQuery()));
                    // The flag is stored as an integer, so any value above zero reads as true;
                    // insert and update write only 1 or 0.
                    boolean isEnable = cursor.getInt(cursor.getColumnIndex(enabledColumnQuery())) > 0;
                    int priority = cursor.getInt(cursor.getColumnIndex(priorityColumnQuery()));
                    UrlRecord cacheEntry = new UrlRecord(key, value, isEnable, priority);
                    cacheEntries.add(cacheEntry);
                }
            } catch (Throwable ignored) {
                // a read failure returns the entries loaded so far
            } finally {
                // Closing in finally releases the cursor both when the loop ends normally and when
                // a read throws.
                cursor.close();
            }
        }

        return cacheEntries;
    }

    /**
     * Rewrites every mapped column of the row whose key equals cacheEntry.getKey(), including the
     * key itself with the same value; this method never inserts, so new records must go through
     * insert.
     */
    @Override
    public void update(UrlRecord cacheEntry) {
        ContentValues values = new ContentValues();
        String key = cacheEntry.getKey();
        values.put(keyColumnUpdate(), key);
        String value = cacheEntry.getUrl();
        values.put(valueColumnUpdate(), value);
        // shouldReplaceRandom is kept in the enabled column and getRetryCount in the priority
        // column, the same pairing insert writes and loadAll passes back into the UrlRecord
        // constructor.
        int isEnable = cacheEntry.shouldReplaceRandom() ? 1 : 0;
        values.put(enabledColumnUpdate(), isEnable);
        int priority = cacheEntry.getRetryCount();
        values.put(priorityColumnUpdate(), priority);

        // The key is bound as a selection argument rather than joined into the where text.
        DbUtils.update(context, updateTable(), values, updateWhereClause(),
                new String[]{cacheEntry.getKey()});
    }

    @Override
    public void delete(UrlRecord cacheEntry) {
        // Removes rows by key, using the same where-clause arguments as update.
        DbUtils.delete(context, deleteTable(), deleteWhereClause(),
                new String[]{cacheEntry.getKey()});
    }

    /**
     * Concatenates twelve getter results in a fixed order with no separators added here, so each
     * piece's text must carry any spacing or punctuation, and reordering the calls changes the
     * statement. The column getters used here pass the same arguments as their query, insert and
     * update counterparts.
     */
    public static String createTableStatement() {
        return createTablePrefix() +
                createTableName() +
                keyColumnType() +
                keyColumnSchema() +
                keyColumnSuffix() +
                valueColumnSchema() +
                schemaSeparator() +
                enabledColumnSchema() +
                enabledSuffix() +
                priorityColumnSchema() +
                schemaTail() +
                schemaClose();
    }

    /**
     * Adds a new row with all four columns, mapped exactly as update maps them; no existing-key
     * check is done here.
     */
    @Override
    public void insert(UrlRecord cacheEntry) {
        ContentValues values = new ContentValues();
        String key = cacheEntry.getKey();
        values.put(keyColumnInsert(), key);
        String value = cacheEntry.getUrl();
        values.put(valueColumnInsert(), value);
        int isEnable = cacheEntry.shouldReplaceRandom() ? 1 : 0;
        values.put(enabledColumnInsert(), isEnable);
        int priority = cacheEntry.getRetryCount();
        values.put(priorityColumnInsert(), priority);

        DbUtils.insert(context, insertTable(), values);
    }

    public static String deleteWhereClause() {
        // Passes the same arguments as updateWhereClause, so delete and update select rows the
        // same way.
        return StringDecryptor.decrypt("57db8c9e43142e46f167cb198ec8e65c", "80edc3078059ec38");
    }

    public static String queryTable() {
        // queryTable, insertTable, deleteTable, updateTable and createTableName all pass identical
        // arguments, keeping every operation on one table.
        return StringDecryptor.decrypt("70a8c22bcf5546905dd0949fc8ce3a0d", "80edc3078059ec38");
    }

    public static String schemaSeparator() {
        return StringDecryptor.decrypt("9af0170e9058bd089cb17511c2ea7c9d", "80edc3078059ec38");
    }

    public static String insertTable() {
        return StringDecryptor.decrypt("70a8c22bcf5546905dd0949fc8ce3a0d", "80edc3078059ec38");
    }

    public static String valueColumnInsert() {
        return StringDecryptor.decrypt("7e3e70fce892aeaa9d242e265dda2507", "80edc3078059ec38");
    }

    public static String createTablePrefix() {
        return StringDecryptor.decrypt("06600fbf274e62ff6c2fa58334c36a0b97654fe648ebae45283e2d1bbf9c811f", "80edc3078059ec38");
    }

    public static String keyColumnQuery() {
        // Shares its arguments with keyColumnUpdate, keyColumnInsert and keyColumnSchema, so
        // reads, writes and the schema use one key column name.
        return StringDecryptor.decrypt("99dee54ecd796fe31e1ada0e618fc97a", "80edc3078059ec38");
    }

    public static String deleteTable() {
        return StringDecryptor.decrypt("70a8c22bcf5546905dd0949fc8ce3a0d", "80edc3078059ec38");
    }

    public static String keyColumnUpdate() {
        return StringDecryptor.decrypt("99dee54ecd796fe31e1ada0e618fc97a", "80edc3078059ec38");
    }

    public static String priorityColumnInsert() {
        return StringDecryptor.decrypt("17372f32fecb19abba7cde47ab70ce6e", "80edc3078059ec38");
    }

    public static String enabledColumnUpdate() {
        return StringDecryptor.decrypt("3ca1fd1c674fa8f25226d11b1e780041", "80edc3078059ec38");
    }

    public static String enabledColumnInsert() {
        return StringDecryptor.decrypt("3ca1fd1c674fa8f25226d11b1e780041", "80edc3078059ec38");
    }

    public static String valueColumnSchema() {
        // Shares its arguments with valueColumnInsert, valueColumnUpdate and valueColumnQuery.
        return StringDecryptor.decrypt("7e3e70fce892aeaa9d242e265dda2507", "80edc3078059ec38");
    }

    public static String valueColumnUpdate() {
        return StringDecryptor.decrypt("7e3e70fce892aeaa9d242e265dda2507", "80edc3078059ec38");
    }

    public static String enabledColumnQuery() {
        // Shares its arguments with enabledColumnInsert, enabledColumnUpdate and
        // enabledColumnSchema.
        return StringDecryptor.decrypt("3ca1fd1c674fa8f25226d11b1e780041", "80edc3078059ec38");
    }

    public static String enabledSuffix() {
        return StringDecryptor.decrypt("2d42d6ec5d5e0b8f025682e472fbe7e051b9d9e0211405efcf73d291c453a76e", "80edc3078059ec38");
    }

    public static String schemaTail() {
        return StringDecryptor.decrypt("2d42d6ec5d5e0b8f025682e472fbe7e0d1cc66e7b89a97b5d569c746682c3696", "80edc3078059ec38");
    }

    public static String keyColumnSchema() {
        return StringDecryptor.decrypt("99dee54ecd796fe31e1ada0e618fc97a", "80edc3078059ec38");
    }

    public static String keyColumnType() {
        // In createTableStatement this text comes right after the table name and before the key
        // column name.
        return StringDecryptor.decrypt("0dbd9cc2fd6cd26f2dbff7e01bdf3c964487c4346943923d1281ca25a9283caa2cf820c2187df9948aacbd529b83b798", "80edc3078059ec38");
    }

    public static String keyColumnInsert() {
        return StringDecryptor.decrypt("99dee54ecd796fe31e1ada0e618fc97a", "80edc3078059ec38");
    }

    public static String updateWhereClause() {
        return StringDecryptor.decrypt("57db8c9e43142e46f167cb198ec8e65c", "80edc3078059ec38");
    }

    public static String keyColumnSuffix() {
        return StringDecryptor.decrypt("080aee6f79f6d5fa6bb040c8f4bf7a62", "80edc3078059ec38");
    }

    public static String priorityColumnUpdate() {
        return StringDecryptor.decrypt("17372f32fecb19abba7cde47ab70ce6e", "80edc3078059ec38");
    }

    public static String schemaClose() {
        return StringDecryptor.decrypt("218e06d2b119c707c72ab9a00409440f", "80edc3078059ec38");
    }

    public static String enabledColumnSchema() {
        return StringDecryptor.decrypt("3ca1fd1c674fa8f25226d11b1e780041", "80edc3078059ec38");
    }

    public static String updateTable() {
        return StringDecryptor.decrypt("70a8c22bcf5546905dd0949fc8ce3a0d", "80edc3078059ec38");
    }

    public static String createTableName() {
        return StringDecryptor.decrypt("70a8c22bcf5546905dd0949fc8ce3a0d", "80edc3078059ec38");
    }

    public static String priorityColumnSchema() {
        // Shares its arguments with priorityColumnInsert, priorityColumnUpdate and
        // priorityColumnQuery.
        return StringDecryptor.decrypt("17372f32fecb19abba7cde47ab70ce6e", "80edc3078059ec38");
    }

    public static String valueColumnQuery() {
        return StringDecryptor.decrypt("7e3e70fce892aeaa9d242e265dda2507", "80edc3078059ec38");
    }

    public static String priorityColumnQuery() {
        return StringDecryptor.decrypt("17372f32fecb19abba7cde47ab70ce6e", "80edc3078059ec38");
    }
}
