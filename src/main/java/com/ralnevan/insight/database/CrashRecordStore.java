package com.ralnevan.insight.database;

import android.database.sqlite.SQLiteDatabase;
import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.database.model.RecordEntity;
import com.ralnevan.insight.database.table.RecordTable;

/**
 * Remembers crash directories that were uploaded but could not be deleted, so they are not sent
 * twice.
 */
public class CrashRecordStore {
    private static volatile CrashRecordStore instance;
    private final DatabaseHelper helper;
    private final RecordTable table = new RecordTable();

    private CrashRecordStore() {
        this.helper = new DatabaseHelper(AppHolder.getContext());
    }

    public static CrashRecordStore getInstance() {
        if (instance == null) {
            synchronized (CrashRecordStore.class) {
                if (instance == null) {
                    instance = new CrashRecordStore();
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase db() {
        try {
            return this.helper.getWritableDatabase();
        } catch (Throwable e) {
            return null;
        }
    }

    public synchronized boolean contains(String path) {
        return this.table.hasRecord(db(), path);
    }

    public synchronized void insert(RecordEntity entity) {
        this.table.insert(db(), entity);
    }
}
