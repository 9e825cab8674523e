/*
 * Helpers for cache records: null and empty checks, closing a cursor, and turning database rows
 * into CacheRecord objects. readRecords looks up all twelve column indexes once. Each row then
 * fills a CacheEntry, which is wrapped in a CacheRecord together with the row's remaining columns.
 * A row whose stored JSON does not parse is skipped and logged only when DebugFlags.enabled is
 * set. containsActiveRecord then scans such lists for an entry whose c() equals 1.
 */
package com.mbridge.msdk.database;

import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Null checks, list checks and cursor helpers for cache records.
 */
final class CollectionUtils2 {

    static boolean isEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    /**
     * Returns true at the first record whose entry's c() is 1. Null records and records with a
     * null entry are skipped, and a null or empty list gives false.
     */
    static boolean containsActiveRecord(List<CacheRecord> records) {
        if (isEmpty(records)) {
            return false;
        }
        for (CacheRecord record : records) {
            if (isNull(record)) {
                continue;
            }
            CacheEntry entry = record.c();
            if (isNull(entry)) {
                continue;
            }
            if (entry.c() == 1) {
                return true;
            }
        }
        return false;
    }

    static void closeCursor(Cursor cursor) {
        boolean open = false;
        
        // isClosed is guarded as well, so a null cursor, an already closed cursor, or a cursor
        // that throws while checking or closing all end here with no effect.
        try { open = nonNull(cursor) && !cursor.isClosed(); } catch (Exception __) {}
        
        if (open) {
            try { cursor.close(); } catch (Exception __) {}
        }
    }

    /**
     * Reads onward from the cursor's current position using moveToNext, so a fresh cursor yields
     * every row. The cursor is left open, and the caller should release it, for example with
     * closeCursor.
     */
    static List<CacheRecord> readRecords(Cursor cursor) {
        List<CacheRecord> list = new ArrayList<CacheRecord>();
        int idColumn;
        int statusColumn;
        int timestampColumn;
        int extraColumn;
        int modeColumn;
        int tagColumn;
        int updateTimeColumn;
        int priorityColumn;
        int countColumn;
        int activeColumn;
        int hiddenColumn;
        int timeColumn;
        // If any index lookup throws, the method returns an empty list without reading a row.
        // Android's getColumnIndex gives -1 for an unknown name instead of throwing.
        try {
            idColumn = cursor.getColumnIndex(entryIdColumn());
            statusColumn = cursor.getColumnIndex(statusColumn());
            timestampColumn = cursor.getColumnIndex(timestampColumn());
            extraColumn = cursor.getColumnIndex(extraColumn());
            modeColumn = cursor.getColumnIndex(modeColumn());
            tagColumn = cursor.getColumnIndex(tagColumn());
            updateTimeColumn = cursor.getColumnIndex(updateTimeColumn());
            priorityColumn = cursor.getColumnIndex(priorityColumn());
            countColumn = cursor.getColumnIndex(countColumn());
            activeColumn = cursor.getColumnIndex(activeColumn());
            hiddenColumn = cursor.getColumnIndex(hiddenColumn());
            timeColumn = cursor.getColumnIndex(timeColumn());
        } catch (Exception e) {
            return list;
        }
        while (cursor.moveToNext()) {
            // Only JSONException is caught for each row. Any other exception thrown while reading
            // a column passes out of readRecords and discards the rows already collected.
            try {
                String entryId = cursor.getString(idColumn);
                CacheEntry entry = new CacheEntry(entryId);
                // Overloads of a and b on CacheEntry and CacheRecord are chosen by argument type,
                // so each int, long, JSONObject, String or boolean setter here is a different
                // method.
                entry.a(cursor.getInt(statusColumn));
                entry.a(cursor.getLong(timestampColumn));
                String extraData = cursor.getString(extraColumn);
                entry.a(new JSONObject(extraData));
                entry.b(cursor.getInt(modeColumn));
                entry.a(cursor.getString(tagColumn));
                entry.b(cursor.getLong(updateTimeColumn));

                CacheRecord record = new CacheRecord(entry);
                record.b(cursor.getInt(priorityColumn));
                record.a(cursor.getInt(countColumn));
                // A stored value of 0 means true for both flags
                record.a(cursor.getInt(activeColumn) == 0);
                record.b(cursor.getInt(hiddenColumn) == 0);
                record.a(cursor.getLong(timeColumn));
                // A record is added only after every column has been read, so a row that fails
                // partway adds nothing.
                list.add(record);
            } catch (JSONException e) {
                if (DebugFlags.enabled) {
                    Log.e(logTag(), logMessage(), e);
                }
            }
        }
        return list;
    }

    static boolean isNull(Object frame) {
        return frame == null;
    }

    static boolean nonNull(Object portrait) {
        return portrait != null;
    }

    public static String logTag() {
        return StringDecryptor.decrypt("11c313134f48a2cf92c8e34584bb72d3", "f952fb85716506d1");
    }

    /**
     * Each column-name accessor computes its string again on every call. readRecords calls each
     * one once per cursor, not once per row.
     */
    public static String entryIdColumn() {
        return StringDecryptor.decrypt("aa1e9b57ce4c7c9d7169b55a65e6d34e", "f952fb85716506d1");
    }

    public static String statusColumn() {
        return StringDecryptor.decrypt("0dcecac80b03c81f5a4d302a1b92b8ef", "f952fb85716506d1");
    }

    public static String timestampColumn() {
        return StringDecryptor.decrypt("e8a7442aec665b48837d13ce81fd85b5", "f952fb85716506d1");
    }

    public static String extraColumn() {
        return StringDecryptor.decrypt("5852520c7e3877fa1bd89773b7d2b041", "f952fb85716506d1");
    }

    public static String modeColumn() {
        return StringDecryptor.decrypt("8c9d5682d2ab7b8e7339acfd335bb748", "f952fb85716506d1");
    }

    public static String tagColumn() {
        return StringDecryptor.decrypt("144f4f7b4c3cba02cf001f9b0ddde7be", "f952fb85716506d1");
    }

    public static String updateTimeColumn() {
        return StringDecryptor.decrypt("c2e717fc3de77e7edb171bd389c37f66", "f952fb85716506d1");
    }

    public static String priorityColumn() {
        return StringDecryptor.decrypt("425aca7e8f82f33288c0385c1b462256", "f952fb85716506d1");
    }

    public static String countColumn() {
        return StringDecryptor.decrypt("51e1fbdb4f814dc7b53dc12e6ef08e8c", "f952fb85716506d1");
    }

    public static String activeColumn() {
        return StringDecryptor.decrypt("75a1e23bcf280d365a80afad8a651241a9b9c00e1db10d77af845853ce5dfcb6", "f952fb85716506d1");
    }

    public static String hiddenColumn() {
        return StringDecryptor.decrypt("bd08e14d62406d741a35166be08d39f612f325712d7f77dada3be235abb4c5b3", "f952fb85716506d1");
    }

    public static String timeColumn() {
        return StringDecryptor.decrypt("26695f7c8c743b56596c1263777c1eb1", "f952fb85716506d1");
    }

    public static String logMessage() {
        return StringDecryptor.decrypt("edb6411664a46a3b402d2c2f20b00942", "f952fb85716506d1");
    }
}
