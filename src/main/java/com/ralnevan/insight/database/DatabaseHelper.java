/*
 * Opens the SQLite database named by getDatabaseFileName at schema version 1, and builds the
 * RecordTable schema when the database is first created.
 */
package com.ralnevan.insight.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.ralnevan.insight.database.table.RecordTable;

import obfuscation.runtime.strings.StringDecryptor;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static String getDatabaseFileName() {
        return StringDecryptor.decrypt("acee28e40d2a5667732315b71997271c","99fcdb258b31b12c");
    }

    public DatabaseHelper(@Nullable Context context) {
        super(context, getDatabaseFileName(), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not yet exist; createTable catches its own errors,
        // so a failure here leaves the database without the table.
        new RecordTable().createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
