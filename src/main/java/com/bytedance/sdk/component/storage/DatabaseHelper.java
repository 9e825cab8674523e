/*
 * Opens the SDK's SQLite database at schema version 1 and builds its tables from schema statements
 * supplied by DbCacheStore, AppInfo, EventDbCache, DeviceInfo and SqliteCacheDao. The framework
 * calls onCreate for a new file, and onUpgrade or onDowngrade when the stored version differs. A
 * downgrade first runs a formatted statement against every table returned by a listing query,
 * skipping two excluded names, and then reruns the create statements. An upgrade only reruns the
 * create statements. Failures in both paths are swallowed, so schema errors never leave these
 * callbacks.
 */
package com.bytedance.sdk.component.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bytedance.sdk.component.cache.db.SqliteCacheDao;
import com.bytedance.sdk.component.appinfo.AppInfo;
import com.bytedance.sdk.component.appinfo.DbCacheStore;
import com.bytedance.sdk.component.appinfo.DeviceInfo;
import com.bytedance.sdk.component.appinfo.EventDbCache;
import com.bytedance.sdk.component.cache4.LogHelper;

import java.util.ArrayList;

import obfuscation.runtime.strings.StringDecryptor;

public class DatabaseHelper extends SQLiteOpenHelper {

    final Context appContext;

    public DatabaseHelper(Context context) {
        // The name comes from getDbName and the null factory selects default cursors. Version 1 is
        // the value that onUpgrade and onDowngrade compare the stored version against.
        super(context, getDbName(), null, 1);
        appContext = context;
    }

    /**
     * The five statements run in a fixed order, and an exception stops the remaining ones. For
     * example, if the third statement throws, the last two are not run in this call; the caller's
     * catch then absorbs the error.
     */
    private void createTables(SQLiteDatabase database) {
        LogHelper.debugTagged(getCreateLogTag(), getCreateLogMessage());
        database.execSQL(DbCacheStore.getSchema());
        database.execSQL(AppInfo.buildAppInfo());
        database.execSQL(EventDbCache.getSchema());
        database.execSQL(DeviceInfo.buildDeviceInfo());
        database.execSQL(SqliteCacheDao.createTableStatement());
    }

    // Runs the formatted statement once for every existing table name
    private void runTableStatements(SQLiteDatabase database) {
        ArrayList<String> tables = getTableNames(database);
        if (tables != null && tables.size() > 0) {
            for (String table : tables) {
                database.execSQL(String.format(getTableStatementFormat(), table));
            }
        }
    }

    /**
     * Collects the first column of each row returned by getTableListQuery, leaving out the two
     * excluded names. Any exception ends collection early and returns the names gathered so far,
     * so the result can be empty but is never null.
     */
    private ArrayList<String> getTableNames(SQLiteDatabase database) {
        ArrayList<String> tableNames = new ArrayList<>();
        try {
            Cursor cursor = database.rawQuery(getTableListQuery(), null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String tableName = cursor.getString(0);
                    // A null name throws here; the catch below turns that into an early return of
                    // the list built so far.
                    if (!tableName.equals(getFirstExcludedTableName()) && !tableName.equals(getSecondExcludedTableName())) {
                        tableNames.add(tableName);
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return tableNames;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper commits and records the version after onCreate returns normally.
        // Because the Throwable is swallowed, version 1 is stored even if some create statements
        // failed, and onCreate is not called again on the next open.
        try {
            createTables(db);
        } catch (Throwable t) {
            //ig
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String logTag = getUpgradeLogTag();
        try {
            LogHelper.debugTagged(logTag, getUpgradeLogPrefix() + oldVersion + getUpgradeLogSeparator() + newVersion);
            // This branch is reached through onDowngrade. For example, with version 2 stored and
            // this helper at version 1, oldVersion 2 > newVersion 1, so every listed table goes
            // through the statement and the schema is recreated. The else branch only reruns the
            // create statements.
            if (oldVersion > newVersion) {
                runTableStatements(db);
                createTables(db);
                LogHelper.debugTagged(logTag, getDowngradeLogMessage());
            } else
                createTables(db);
        } catch (Throwable t) {
            //ig
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Delegating sends a downgrade into the oldVersion > newVersion branch of onUpgrade.
        // SQLiteOpenHelper's default onDowngrade would throw instead.
        onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * This value is passed to the constructor as the database file name, so changing it opens a
     * different file.
     */
    public static String getDbName() {
        return StringDecryptor.decrypt("31bf1377aeab852ff52325ed36a780bc", "c6c1934dc8f7a34c");
    }

    public static String getTableListQuery() {
        return StringDecryptor.decrypt("1f5ea85770e9083269b25ca20f10a839091fef2e57234e9f72566cfd8b18da8570abf8462bcd17e8fe5d1f12f10f797daefc70b4d0811a0a6b93b7e4ba9111e9", "c6c1934dc8f7a34c");
    }

    public static String getSecondExcludedTableName() {
        return StringDecryptor.decrypt("0925e904fcc087f8684f07459cb6c330", "c6c1934dc8f7a34c");
    }

    public static String getCreateLogMessage() {
        return StringDecryptor.decrypt("8a13767a3c87d1548a3934626cf5d38b", "c6c1934dc8f7a34c");
    }

    public static String getDowngradeLogMessage() {
        return StringDecryptor.decrypt("ee5ca9c99ce448fce6d30f93e2c2824ee7f1c9dbf236418a719613ca21103fea167d4ebaac78ff78c607861e4a498fa5f3fa25c571d18e5041d5e0e6904e8865712f6dc495176ce87bd818e4b9c1c380", "c6c1934dc8f7a34c");
    }

    public static String getUpgradeLogPrefix() {
        return StringDecryptor.decrypt("b9967cb0538df72ef12b82210ed0a1470973c04312ad8e0c910b249fba9e2a7f3356b8454e09c7ba67a06fb76925c48a", "c6c1934dc8f7a34c");
    }

    public static String getTableStatementFormat() {
        return StringDecryptor.decrypt("60ff8bdd7c1568c180f02476041accd34b2464d288f8739877d3fc5bb126250d", "c6c1934dc8f7a34c");
    }

    public static String getUpgradeLogSeparator() {
        return StringDecryptor.decrypt("aa820bd12b7d3a135c9a2bfcd5e8a6c6", "c6c1934dc8f7a34c");
    }

    public static String getFirstExcludedTableName() {
        return StringDecryptor.decrypt("c5873805140f951f2cc38907dd4f7163de429795ac5386829e20d3cf792adea1", "c6c1934dc8f7a34c");
    }

    public static String getUpgradeLogTag() {
        return StringDecryptor.decrypt("542783e84c2866008fb1e84d5b81dd47", "c6c1934dc8f7a34c");
    }

    /**
     * getCreateLogTag and getUpgradeLogTag pass identical arguments to StringDecryptor, so the
     * create and upgrade log lines share one tag.
     */
    public static String getCreateLogTag() {
        return StringDecryptor.decrypt("542783e84c2866008fb1e84d5b81dd47", "c6c1934dc8f7a34c");
    }

}
