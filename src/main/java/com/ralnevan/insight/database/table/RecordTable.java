/*
 * Stores RecordEntity rows, skipping any message already present and trimming the table after each
 * insert. insert first asks hasRecord whether a row matches the message, hands the write to
 * BaseTable.insert, and then runs a delete built around an ordered subquery capped by maxCount.
 * Errors in every step are logged and swallowed, so an insert can fail without the caller knowing.
 */
package com.ralnevan.insight.database.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ralnevan.insight.database.model.RecordEntity;
import com.ralnevan.insight.util.DebugLogger;

import java.util.HashMap;

import obfuscation.runtime.strings.StringDecryptor;

public class RecordTable extends BaseTable<RecordEntity> {

    public static String getNameValue() {
        return StringDecryptor.decrypt("33f099542eb76ef359dd4c866774dcc3","e4930ab12f1b7d62");
    }

    public static String getNameColumn() {
        return StringDecryptor.decrypt("f09cb1498d27eb60b63580de786fb62b","e4930ab12f1b7d62");
    }

    public static String getMessageColumn() {
        return StringDecryptor.decrypt("33f099542eb76ef359dd4c866774dcc3","e4930ab12f1b7d62");
    }

    public static String getKeyColumn() {
        return StringDecryptor.decrypt("7e661947afad21947087f8b1536ca8e3","e4930ab12f1b7d62");
    }

    public static String getTimeColumn() {
        return StringDecryptor.decrypt("f09cb1498d27eb60b63580de786fb62b","e4930ab12f1b7d62");
    }

    public static String getTypeKey() {
        return StringDecryptor.decrypt("b48a6dc2d261457f25f352cb7523ea7d","e4930ab12f1b7d62");
    }

    public static String getCountColumn() {
        return StringDecryptor.decrypt("f09cb1498d27eb60b63580de786fb62b","e4930ab12f1b7d62");
    }

    public static String getUnknownValue() {
        return StringDecryptor.decrypt("18a2153021a704d79132d3cb98166e13","e4930ab12f1b7d62");
    }

    public static String getDefaultValue() {
        return StringDecryptor.decrypt("6c4ce98d9c5a69da374c7e074347b948","e4930ab12f1b7d62");
    }

    public static String getExistsWhereClause() {
        return StringDecryptor.decrypt("2010ce4e4b826c30f8752c5378f8fe1a","e4930ab12f1b7d62");
    }

    public static String getWhereKeyword() {
        return StringDecryptor.decrypt("46bb471275bc7306299a939834be80d0","e4930ab12f1b7d62");
    }

    public static String getInKeyword() {
        return StringDecryptor.decrypt("15e14f5a0f7f59fa102f0fa679ed1ece","e4930ab12f1b7d62");
    }

    public static String getSubquerySelect() {
        return StringDecryptor.decrypt("76e33d891271171af6fce5b59a1c8957","e4930ab12f1b7d62");
    }

    public static String getOrderByClause() {
        return StringDecryptor.decrypt("fdb2b657607db547eedcd1cf3787c019","e4930ab12f1b7d62");
    }

    public static String getLimitClause() {
        return StringDecryptor.decrypt("bf7c7cc23012a531f988a2e0afbc90a6d8c7f59b45b029951d9b96eb037806b2","e4930ab12f1b7d62");
    }

    /**
     * Appended as the number 500 straight after getLimitClause in the trim statement that insert
     * builds.
     */
    private static final int maxCount = 500;

    public static String getSubqueryEnd() {
        return StringDecryptor.decrypt("4fc4800a9b7efeb2ee779d936662669f","e4930ab12f1b7d62");
    }

    public static String getDeletePrefix() {
        return StringDecryptor.decrypt("0aadcba61e5eb0697c133d987b47faee","e4930ab12f1b7d62");
    }

    public static String getTypeValueKey() {
        return StringDecryptor.decrypt("508d33f8c01b62cb723630aa46fba063","e4930ab12f1b7d62");
    }

    public static String getTableName() {
        return StringDecryptor.decrypt("250bb3fda2b56aba0eab0cf87cda8d54","e4930ab12f1b7d62");
    }

    public RecordTable() {
        super(getTableName());
    }

    /**
     * Three of the four definitions use getUnknownValue and the getNameColumn entry uses
     * getDefaultValue. getNameValue passes the same arguments as getMessageColumn, and
     * getNameColumn the same as getTimeColumn, so these entries match the columns that
     * toContentValues writes.
     */
    @Override
    protected HashMap<String, String> getColumnMap() {
        HashMap<String, String> columnMap = new HashMap<>();
        final String unknown = getUnknownValue();
        columnMap.put(getNameValue(), unknown);
        columnMap.put(getNameColumn(), getDefaultValue());
        columnMap.put(getTypeValueKey(), unknown);
        columnMap.put(getTypeKey(), unknown);
        return columnMap;
    }

    @Override
    protected ContentValues toContentValues(RecordEntity recordEntity) {
        ContentValues values = new ContentValues();
        String message = recordEntity.message;
        values.put(getMessageColumn(), message);
        Long time = recordEntity.time;
        values.put(getTimeColumn(), time);
        return values;
    }

    @Override
    public void insert(SQLiteDatabase db, RecordEntity recordEntity) {
        // The key column appears twice in the statement: as the column tested by the outer
        // condition and as the column the subquery selects.
        String key = getKeyColumn();
        if (recordEntity == null || hasRecord(db, recordEntity.message)) {
            return;
        }
        super.insert(db, recordEntity);
        try {
            // keep the table trimmed to the newest rows
            StringBuilder deleteSql = new StringBuilder();
            // Fragments are joined with no added spaces: delete prefix, table, where keyword, key,
            // in keyword, key, subquery select, table, order-by clause, count column, limit
            // clause, maxCount and subquery end, so each fragment must carry its own spacing.
            deleteSql.append(getDeletePrefix())
                    .append(tableName)
                    .append(getWhereKeyword())
                    .append(key)
                    .append(getInKeyword())
                    .append(key)
                    .append(getSubquerySelect())
                    .append(tableName)
                    .append(getOrderByClause())
                    .append(getCountColumn())
                    .append(getLimitClause())
                    .append(maxCount)
                    .append(getSubqueryEnd());
                db.execSQL(deleteSql.toString());

        } catch (Exception e) {
            DebugLogger.logWarnThrowable(e);
        }
    }

    /**
     * Returns true only when the query yields at least one row; a null database, a null or empty
     * message, or any query error gives false, which lets insert go ahead.
     */
    public boolean hasRecord(SQLiteDatabase db, String message) {
        boolean hasRecord = false;
        if (db == null || TextUtils.isEmpty(message)) {
            return hasRecord;
        }
        try {
            // The message is bound as the only selection argument, so the query succeeds only if
            // getExistsWhereClause holds exactly one placeholder.
            Cursor cursor = db.query(tableName, null, getExistsWhereClause(), new String[]{message}, null, null, null);
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) {
                hasRecord = true;
            }
        } catch (Throwable e) {
            DebugLogger.logWarnThrowable(e);
        }
        return hasRecord;
    }
}
