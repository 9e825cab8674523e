/*
 * Creates and maintains one SQLite table, whose name is given at construction, by formatting
 * TrackerSchema SQL templates with that name. When the database is first created, the create
 * template runs. On any version change, up or down, the drop template runs and then the create
 * template. Exceptions are caught and logged only when DebugFlags.enabled is set.
 */
package com.mbridge.msdk.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import obfuscation.runtime.strings.StringDecryptor;

final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Inserted into each SQL template through String.format, so it must form valid SQL as
     * inserted.
     */
    private final String tableName;

    public DatabaseHelper(Context context, String databaseName, String tableName) {
        // The version is fixed at 1 and no cursor factory is passed; raising the version would
        // route existing databases through onUpgrade.
        super(context, databaseName, null, 1);
        this.tableName = tableName;
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        if (CollectionUtils2.isNull(sqLiteDatabase)) {
            return;
        }
        try {
            // A failure here is swallowed, so the helper can open without the table existing.
            sqLiteDatabase.execSQL(String.format(TrackerSchema.createSql, tableName));
        } catch (Exception e) {
            if (DebugFlags.enabled) {
                Log.e(getCreateTag(), getCreateMessage(), e);
            }
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        if (CollectionUtils2.isNull(sqLiteDatabase)) {
            return;
        }
        try {
            // The drop runs before the create; if either statement throws, anything after it is
            // skipped and the error is only logged.
            String dropReplaceSql = String.format(TrackerSchema.dropSql, tableName);
            sqLiteDatabase.execSQL(dropReplaceSql);
            sqLiteDatabase.execSQL(String.format(TrackerSchema.createSql, tableName));
        } catch (Exception e) {
            if (DebugFlags.enabled) {
                Log.e(getUpgradeTag(), getUpgradeMessage(), e);
            }
        }
    }

    @Override
    public final void onDowngrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        if (CollectionUtils2.isNull(sqLiteDatabase)) {
            return;
        }
        try {
            // Mirrors onUpgrade, so moving to a lower version recreates the table the same way.
            String dropReplaceSql = String.format(TrackerSchema.dropSql, tableName);
            sqLiteDatabase.execSQL(dropReplaceSql);
            sqLiteDatabase.execSQL(String.format(TrackerSchema.createSql, tableName));
        } catch (Exception e) {
            if (DebugFlags.enabled) {
                Log.e(getDowngradeTag(), getDowngradeMessage(), e);
            }
        }
    }

    /**
     * Tag and message strings are computed on each call from fixed arguments; all three tag
     * getters pass identical arguments.
     */
    public static String getUpgradeTag() {
        return StringDecryptor.decrypt("ee68d8e69201af44d42bd6a783ea96ee", "186ac67ea891fdc1");
    }

    public static String getUpgradeMessage() {
        return StringDecryptor.decrypt("709a980e1ae67ea4697be4cf327e9a614106ff607ebdff8f20dec2ab860b01a4", "186ac67ea891fdc1");
    }

    public static String getCreateTag() {
        return StringDecryptor.decrypt("ee68d8e69201af44d42bd6a783ea96ee", "186ac67ea891fdc1");
    }

    public static String getCreateMessage() {
        return StringDecryptor.decrypt("2fb15c1474cd4d1aab51de5c731176861922ffe134b179e8b7b3d0c46ca28807", "186ac67ea891fdc1");
    }

    public static String getDowngradeTag() {
        return StringDecryptor.decrypt("ee68d8e69201af44d42bd6a783ea96ee", "186ac67ea891fdc1");
    }

    public static String getDowngradeMessage() {
        return StringDecryptor.decrypt("875071178bb5d713907acb0bf94691679b3857b8429ad813877be4b358331976", "186ac67ea891fdc1");
    }
}
