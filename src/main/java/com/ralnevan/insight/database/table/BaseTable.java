/*
 * Generic base for one SQLite table whose rows come from objects of type T. Subclasses supply the
 * table name, a column-to-definition map and a conversion to ContentValues. createTable turns the
 * map into a create statement assembled from the fixed fragments returned by the static getters,
 * and insert writes one converted object. Both methods catch every Throwable, so callers never see
 * a database error from them.
 */
package com.ralnevan.insight.database.table;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.ralnevan.insight.ExceptionReporter;
import com.ralnevan.insight.util.DebugLogger;

import java.util.HashMap;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class BaseTable<T> {
    protected final String tableName;
    /**
     * Set from getIdColumnName in the constructor, so every subclass gets the same id column name.
     */
    protected final String idColumn;

    public static String getCreateTableEnd() {
        return StringDecryptor.decrypt("903e65d659e2d9301be7653ded99d72f","914f3ddad2b70691");
    }

    public static String getColumnListStart() {
        return StringDecryptor.decrypt("275875a399115e6dbe2f5c7a3d1120c529bcce2afdafd4c65e6ee9cdc2050a109b5362514b51b4993e04b270657c3862","914f3ddad2b70691");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("af9b009b3a4a9151658ddff22cbbeead","914f3ddad2b70691");
    }

    public static String getKeyValueSeparator() {
        return StringDecryptor.decrypt("0f2033cebb54b9ebb51594eda3d9465e","914f3ddad2b70691");
    }

    public static String getCreateTablePrefix() {
        return StringDecryptor.decrypt("12307c7a38fac77f265c32f4c7b06fc4","914f3ddad2b70691");
    }

    public static String getEntrySeparator() {
        return StringDecryptor.decrypt("9162f102e8ee65fe6595d34a22041759","914f3ddad2b70691");
    }

    protected abstract HashMap<String, String> getColumnMap();

    protected abstract ContentValues toContentValues(T t);

    public static String getIdColumnName() {
        return StringDecryptor.decrypt("f247f2b24cd932065e52415ed7ab1025","914f3ddad2b70691");
    }

    protected BaseTable(String tableName) {
        this.tableName = tableName;
        this.idColumn = getIdColumnName();
    }

    /**
     * Builds prefix, table name and column-list start, then for each column its name, the
     * key-value separator, its definition and the entry separator; HashMap iteration gives no
     * fixed column order.
     */
    public void createTable(SQLiteDatabase db) {
        try {
            final StringBuilder createTableSQL = new StringBuilder();
            createTableSQL.append(getCreateTablePrefix())
                    .append(tableName)
                    .append(getColumnListStart());
            final HashMap<String, String> columnMap = getColumnMap();
            // With a null map no statement is built or executed, and no error is reported.
            if (columnMap != null) {
                for (String column : columnMap.keySet()) {
                    createTableSQL.append(column)
                            .append(getKeyValueSeparator())
                            .append(columnMap.get(column))
                            .append(getEntrySeparator());
                }
                // drop the trailing entry separator
                createTableSQL.delete(createTableSQL.length() - 1, createTableSQL.length());
                // The delete above removes exactly one character, so it strips the entry separator
                // only when that fragment is one character long; with an empty map it cuts the
                // last character of the column-list start instead.
                createTableSQL.append(getCreateTableEnd());
                db.execSQL(createTableSQL.toString());
            }
        } catch (Throwable e) {
            // Creation errors go to ExceptionReporter, while insert errors below only reach
            // DebugLogger.
            ExceptionReporter.getInstance().report(getLogTag(), e);
        }
    }

    public void insert(SQLiteDatabase db, T t) {
        // A null database or object is ignored silently, and the result of db.insert, including
        // its -1 on failure, is discarded.
        if (db == null || t == null) {
            return;
        }
        try {
            final ContentValues values = toContentValues(t);
            db.insert(tableName, null, values);
        } catch (Throwable e) {
            DebugLogger.logWarnThrowable(e);
        }
    }
}
