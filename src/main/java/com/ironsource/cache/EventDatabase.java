/*
 * Stores cached events in a single SQLite table and reads, writes and deletes them, grouped by a
 * source string. All callers share one instance from getInstance, and the instance-level
 * synchronized methods run one at a time on it. loadEvents, saveEvents and deleteEvents each open
 * the database through getDatabase, which retries failed opens, and close it again before
 * returning. Table names, column names, clauses and SQL text come from static getters that call
 * StringDecryptor.decrypt. Errors inside the three data methods are logged and never thrown to the
 * caller.
 */
package com.ironsource.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

import com.ironsource.environment.cache.CacheEvent;

public final class EventDatabase extends SQLiteOpenHelper
{
    /**
     * Process-wide singleton, created lazily by getInstance and never replaced.
     */
    private static EventDatabase instance;
    
    /**
     * maxRetries is the total number of open attempts, and retryDelayMs scales the wait between
     * them.
     */
    private final int maxRetries;
    private final int retryDelayMs;
    
    /**
     * Set once in the constructor from getDatabaseKey and getSchemaKey, which pass the same
     * arguments to decrypt as getDropTableSql and getCreateTableSql.
     */
    private final String cacheKey;
    private final String schemaKey;

    
    /**
     * Private, so instances only come from getInstance.
     */
    private EventDatabase(Context context, String databaseName, int databaseVersion)
    {
        super(context, databaseName, null, databaseVersion);
        this.maxRetries = 4;
        this.retryDelayMs = 400;
        this.cacheKey = getDatabaseKey();
        this.schemaKey = getSchemaKey();
    }

    // Opening the database is retried, waiting longer after each failed attempt.
    private synchronized SQLiteDatabase getDatabase(boolean isWritable)
    {
        int retryCount = 0;
        while (true) {
            try {
                if (isWritable) {
                    return getWritableDatabase();
                }
                return getReadableDatabase();
            } catch (Throwable e) {
                retryCount++;
                // Waits grow linearly: after failures 1, 2 and 3 it sleeps 400, 800 and 1200 ms,
                // so four attempts take at least 2400 ms of waiting before giving up.
                if (retryCount < maxRetries) {
                    SystemClock.sleep(retryCount * retryDelayMs);
                } else {
                    // The fourth failure is rethrown; the data methods catch it and log it.
                    throw e;
                }
            }
        }
    }

    // The requested version is ignored; the schema version is always 5.
    public static synchronized EventDatabase getInstance(Context context, String databaseName, int databaseVersion)
    {
        synchronized (EventDatabase.class) {
            if (instance == null) {
                // Only the first call's context and name are used; later calls get the same
                // instance whatever arguments they pass.
                instance = new EventDatabase(context, databaseName, 5);
            }
            return instance;
        }
    }

    /**
     * Returns the rows whose source matches eventSource, in the order the order-by clause gives,
     * or an empty list when the table has no match or opening the database fails.
     */
    public final synchronized ArrayList<CacheEvent> loadEvents(String eventSource)
    {
        ArrayList<CacheEvent> events = new ArrayList();
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = getDatabase(false);
            String[] whereArgs = new String[]{eventSource};
            // The where clause has one placeholder, bound to eventSource through selectionArgs.
            String whereClause = getQueryWhereClause();
            String[] selectionArgs = whereArgs;
            cursor = db.query(getQueryTableName(), null, whereClause, selectionArgs, null, null, getOrderByClause());
            // Check if cursor has data
            if (cursor.getCount() > 0) {
                // Move to the first row of the cursor
                cursor.moveToFirst();

                // Iterate through all rows in the cursor
                while (!cursor.isAfterLast()) {
                    // Get the column indices for the required columns
                    int idIndex = cursor.getColumnIndex(getIdColumn());
                    // Column indices are looked up again for every row; they are the same on each
                    // pass.
                    int timestampIndex = cursor.getColumnIndex(getTimestampColumn());
                    int dataIndex = cursor.getColumnIndex(getDataColumn());

                    // Extract the column values based on their types
                    int id = cursor.getInt(idIndex);
                    long timestamp = cursor.getLong(timestampIndex);
                    // If data is not valid JSON, the JSONObject constructor throws, the catch
                    // below logs it, and the events read before that row are still returned while
                    // later rows are skipped.
                    String data = cursor.getString(dataIndex);

                    // Add the processed data to the events list
                    events.add(new CacheEvent(id, timestamp, new JSONObject(data)));

                    // Move to the next row
                    cursor.moveToNext();
                }
                // Closed early on the normal path; the finally block checks isClosed so the cursor
                // is not closed twice.
                cursor.close();
            }
        } catch (Throwable e) {
            Log.e(getQueryLogTag(), getReadErrorMessage(), e);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            // The database is closed after every call, so the next call reopens it through
            // getDatabase.
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
        return events;
    }

    /**
     * Inserts each event as one row tagged with source; a null or empty list returns without
     * opening the database.
     */
    public final synchronized void saveEvents(List<CacheEvent> events, String source)
    {
        if (events != null) {
            if (!events.isEmpty()) {
                SQLiteDatabase db = null;
                try {
                    db = getDatabase(true);
                    for (CacheEvent event : events) {
                        ContentValues contentValues = null;
                        if (event != null) {
                            // Capacity 4 matches the four columns put below: id, timestamp, source
                            // and data.
                            contentValues = new ContentValues(4);
                            contentValues.put(getIdKey(), Integer.valueOf(event.getId()));
                            contentValues.put(getTimestampKey(), Long.valueOf(event.getTimestamp()));
                            contentValues.put(getSourceColumn(), source);
                            contentValues.put(getDataKey(), event.getData());
                        }
                        // Null events leave contentValues null and are skipped, so a list like [a,
                        // null, b] stores two rows.
                        if (!(db == null || contentValues == null)) {
                            // No transaction wraps the loop, so an exception partway leaves the
                            // rows inserted so far in place; the insert result is not checked.
                            db.insert(getInsertTableName(), null, contentValues);
                        }
                    }
                } catch (Throwable e) {
                    Log.e(getWriteLogTag(), getWriteErrorMessage(), e);
                } finally {
                    if (db != null && db.isOpen()) {
                        db.close();
                    }
                }
            }
        }
    }

    /**
     * Removes every row for eventSource, using a where clause with one placeholder bound to it.
     */
    public final synchronized void deleteEvents(String eventSource)
    {
        String[] deleteArgs = new String[]{eventSource};
        String deleteClause = getDeleteWhereClause();
        SQLiteDatabase database = null;
        try {
            database = getDatabase(true);
            database.delete(getDeleteTableName(), deleteClause, deleteArgs);
        } catch (Throwable e) {
            Log.e(getDeleteLogTag(), getDeleteErrorMessage(), e);
        } finally {
            if (database != null && database.isOpen()) {
                database.close();
            }
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db)
    {
        // Runs the create-table SQL the first time the database file is created.
        db.execSQL(getCreateTableSql());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Any version change drops the table and rebuilds it, discarding all cached events.
        db.execSQL(getDropTableSql());
        onCreate(db);
    }


	/**
	 * The getters below each return the result of decrypt on fixed arguments and are called again
	 * on every use rather than cached.
	 */
	public static String getDatabaseKey() {
        return StringDecryptor.decrypt("60b70f8cbf274b8da715e95245c71af9cf5927abc46769df601e0d8d24a22bb6", "a893de5c6017be30");
    }

    public static String getSchemaKey() {
        return StringDecryptor.decrypt("d4aa7285f00e77454cc430392a5c442ee9e796e7c2f21ae4c6db1c6be5261cbb7a36b37861d06e41e84d9e2ddf93c56418b72b63accfb982259054b84bfe6a3413f6599b41cea7b3385eaa1f77f493feb9aee0b178bd1a6f6210264002960958f107eac3153086892a61ba05354c374a", "a893de5c6017be30");
    }

    public static String getIdKey() {
        return StringDecryptor.decrypt("6ed9e42f1e678be256ac2cfdb1371417", "a893de5c6017be30");
    }

    public static String getTimestampKey() {
        return StringDecryptor.decrypt("c22efdea2a4bb5a5335b52090a6cc07d", "a893de5c6017be30");
    }

    public static String getDataKey() {
        return StringDecryptor.decrypt("d1accf7bfb33e8470e21e150f3601a55", "a893de5c6017be30");
    }

    public static String getQueryLogTag() {
        return StringDecryptor.decrypt("a9dce3efb1fe62f24275da1f666f5bff", "a893de5c6017be30");
    }

    public static String getReadErrorMessage() {
        return StringDecryptor.decrypt("f9667c1b7f2bbc846dd51859347e65ba324e0fcc06b36e38e7b2599897b78f5d7b4af37f2091c9f922540bc4104d478b", "a893de5c6017be30");
    }

    public static String getWriteLogTag() {
        return StringDecryptor.decrypt("a9dce3efb1fe62f24275da1f666f5bff", "a893de5c6017be30");
    }

    public static String getWriteErrorMessage() {
        return StringDecryptor.decrypt("f9667c1b7f2bbc846dd51859347e65ba1f646158bebf79ed7ffe6baf80df65db", "a893de5c6017be30");
    }

    public static String getDeleteLogTag() {
        return StringDecryptor.decrypt("a9dce3efb1fe62f24275da1f666f5bff", "a893de5c6017be30");
    }

    public static String getDeleteErrorMessage() {
        return StringDecryptor.decrypt("f9667c1b7f2bbc846dd51859347e65ba93f41ae79c4333c6811be16dd27ccc04cf7c3dfd8da68287afe88a2ef7c2cab9", "a893de5c6017be30");
    }

    /**
     * The query, insert and delete table getters pass identical arguments, as do the id, timestamp
     * and data key and column pairs, and the two where-clause getters.
     */
    public static String getQueryTableName() {
        return StringDecryptor.decrypt("783d38788f3c4e53e9710627ad2544f4", "a893de5c6017be30");
    }

    public static String getInsertTableName() {
        return StringDecryptor.decrypt("783d38788f3c4e53e9710627ad2544f4", "a893de5c6017be30");
    }

    public static String getDeleteTableName() {
        return StringDecryptor.decrypt("783d38788f3c4e53e9710627ad2544f4", "a893de5c6017be30");
    }

    public static String getIdColumn() {
        return StringDecryptor.decrypt("6ed9e42f1e678be256ac2cfdb1371417", "a893de5c6017be30");
    }

    public static String getTimestampColumn() {
        return StringDecryptor.decrypt("c22efdea2a4bb5a5335b52090a6cc07d", "a893de5c6017be30");
    }

    public static String getDataColumn() {
        return StringDecryptor.decrypt("d1accf7bfb33e8470e21e150f3601a55", "a893de5c6017be30");
    }

    public static String getSourceColumn() {
        return StringDecryptor.decrypt("1895f3cb62d7ccc3ca28211b3869b159", "a893de5c6017be30");
    }

    public static String getQueryWhereClause() {
        return StringDecryptor.decrypt("a79e5cfb76e1e88d5bc250dd71945948", "a893de5c6017be30");
    }

    public static String getOrderByClause() {
        return StringDecryptor.decrypt("e9552702a1cb8304bdf652e6b94b974a", "a893de5c6017be30");
    }

    public static String getDeleteWhereClause() {
        return StringDecryptor.decrypt("a79e5cfb76e1e88d5bc250dd71945948", "a893de5c6017be30");
    }

    public static String getCreateTableSql() {
        return StringDecryptor.decrypt("d4aa7285f00e77454cc430392a5c442ee9e796e7c2f21ae4c6db1c6be5261cbb7a36b37861d06e41e84d9e2ddf93c56418b72b63accfb982259054b84bfe6a3413f6599b41cea7b3385eaa1f77f493feb9aee0b178bd1a6f6210264002960958f107eac3153086892a61ba05354c374a", "a893de5c6017be30");
    }

    public static String getDropTableSql() {
        return StringDecryptor.decrypt("60b70f8cbf274b8da715e95245c71af9cf5927abc46769df601e0d8d24a22bb6", "a893de5c6017be30");
    }
}
