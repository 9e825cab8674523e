package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Stand-in for the SDK core's database owner: one SQLite file; the callers create their own tables. */
public class AdDatabaseManager {

    private static volatile AdDatabaseManager instance;
    private final DatabaseHelper helper;

    public static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, "ttopensdk.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        public SQLiteDatabase getDatabase() {
            return getWritableDatabase();
        }
    }

    private AdDatabaseManager(Context context) {
        helper = new DatabaseHelper(context.getApplicationContext());
    }

    public static AdDatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdDatabaseManager.class) {
                if (instance == null) {
                    instance = new AdDatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public DatabaseHelper getDatabaseHelper() {
        return helper;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getDatabase();
    }
}
