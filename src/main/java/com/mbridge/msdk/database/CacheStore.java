/*
 * Persists CacheRecord rows in one SQLite table reached through a DatabaseHelper and moves them
 * between numeric status values. insert adds a row, queryBatch reads a bounded, sorted batch,
 * markDone, markFailed and updateStatusAndRetries rewrite rows by id, resetStuckRecords rewrites a
 * status in bulk, and deleteStale and count work over a fixed filter. Every public operation takes
 * the instance lock, opens a connection and returns early with its default if the connection is
 * null, closed or read-only. It then runs its SQL between the static begin, mark-successful and
 * end helpers. Exceptions are caught inside and logged only when DebugFlags.enabled, so callers
 * see a failure only as the default return value. Column names, where clauses, the sort order and
 * log text all come from the static accessors at the end.
 */
package com.mbridge.msdk.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Data access helper for a table of records that handles query, insert, update and maintenance logic,
 * each operation in its own transaction.
 */
final class CacheStore {
    /**
     * Source of connections; each public operation checks it first and returns its default value
     * instead of throwing when it is reported null.
     */
    private final DatabaseHelper dbHelper;
    /**
     * Table that every query, insert, update and delete targets; it is passed straight to
     * SQLiteDatabase, so a wrong name surfaces only as a caught, logged exception.
     */
    private final String tableName;
    /**
     * Private monitor shared by all public operations of this instance, so at most one of them
     * runs at a time here; separate CacheStore objects over the same table each hold their own
     * lock and do not exclude each other.
     */
    private final Object lock = new Object();

    public CacheStore(DatabaseHelper helper, String tableName) {
        this.dbHelper = helper;
        this.tableName = tableName;
    }

    /**
     * A read-only connection also counts as unusable, so queryBatch and count, which only read,
     * still give up when getReadableDatabase hands back a read-only database.
     */
    private static boolean isUnusable(SQLiteDatabase db) {
        return db == null || !db.isOpen() || db.isReadOnly();
    }

    /**
     * Swallows any exception so the caller's SQL still runs; if the begin fails, the later
     * endTransaction call may throw too and is likewise only logged.
     */
    private static void beginTransaction(SQLiteDatabase db) {
        if (CollectionUtils2.isNull(db)) return;

        try {
            db.beginTransaction();
        } catch (Exception e) {
            if (DebugFlags.enabled)
                Log.e(getBeginTransactionLogTag(), getBeginTransactionMessage(), e);
        }
    }

    /**
     * Commits only if markTransactionSuccessful ran after the begin; otherwise SQLite rolls back
     * every change made since beginTransaction.
     */
    private static void endTransaction(SQLiteDatabase db) {
        if (CollectionUtils2.isNull(db)) return;

        try {
            db.endTransaction();
        } catch (Exception e) {
            if (DebugFlags.enabled)
                Log.e(getEndTransactionLogTag(), getEndTransactionMessage(), e);
        }
    }

    /**
     * Must run after the last statement and before endTransaction; a statement that throws skips
     * this call, which is how a partly applied batch gets rolled back.
     */
    private static void markTransactionSuccessful(SQLiteDatabase db) {
        if (CollectionUtils2.isNull(db)) return;

        try {
            db.setTransactionSuccessful();
        } catch (Exception e) {
            if (DebugFlags.enabled)
                Log.e(getSetSuccessfulLogTag(), getSetSuccessfulMessage(), e);
        }
    }

    /**
     * Returns up to batchSize records matching getQueryWhere, ordered by getOrderByClause, or null
     * when the helper or connection is unusable or any step throws. For example, batchSize 20
     * becomes the limit string "20", and the two where placeholders bind to 0 and then 3.
     */
    public final List<CacheRecord> queryBatch(int batchSize) {
        synchronized (this.lock) {
            if (CollectionUtils2.isNull(this.dbHelper)) return null;

            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            if (isUnusable(db)) return null;

            Cursor cursor = null;
            List<CacheRecord> result = null;

            try {
                beginTransaction(db);

                String where = getQueryWhere();
                String[] args = {String.valueOf(0), String.valueOf(3)};
                String orderBy = getOrderByClause();
                String limit = String.valueOf(batchSize);

                cursor = db.query(this.tableName, null, where, args, null, null, orderBy, limit);
                // Rows are turned into records here while the cursor is still open; the finally
                // block closes it only afterwards.
                result = CollectionUtils2.readRecords(cursor);
                markTransactionSuccessful(db);
            } catch (Exception e) {
                if (DebugFlags.enabled)
                    Log.e(getQueryLogTag(), getQueryMessage() + e.getMessage());
                // Drops any partly built result so that a failure is reported only as null, never
                // as a short list.
                result = null;
            } finally {
                // Ends the transaction before closing the cursor; without a successful mark this
                // is a rollback, which for a pure read changes nothing.
                endTransaction(db);
                CollectionUtils2.closeCursor(cursor);
            }

            return result;
        }
    }

    /**
     * Returns the new row id, or -1 when the helper or connection is unusable, when
     * SQLiteDatabase.insert reports failure, or when building the values throws, as a null item,
     * entry or extra does.
     */
    public final long insert(CacheRecord item) {
        synchronized (this.lock) {
            if (CollectionUtils2.isNull(this.dbHelper)) return -1L;

            // Needs a writable connection; isUnusable rejects a read-only one.
            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            if (isUnusable(db)) return -1L;

            long rowId = -1L;
            try {
                beginTransaction(db);

                // Initial capacity only; eleven columns are put below.
                ContentValues values = new ContentValues(16);
                CacheEntry entry = item.getEntry();

                values.put(getCampaignIdColumn(), entry.getCampaignId());
                values.put(getTypeColumn(), entry.getType());
                values.put(getTimestampColumn(), entry.getTimestamp());
                // The extra object is stored as its toString text, so a null extra throws here and
                // no row is written.
                values.put(getExtraColumn(), entry.getExtra().toString());
                values.put(getPriorityColumn(), entry.getPriority());
                values.put(getStatusColumn(), item.getStatus());
                values.put(getRetryColumn(), item.getRetries());
                values.put(getPayloadColumn(), entry.getPayload());
                // Both flag columns hold inverted booleans: the getEnabledColumn value is 0 when
                // isDisabled is true, the getDisabledColumn value is 0 when isEnabled is true, and
                // each is 1 otherwise.
                values.put(getEnabledColumn(), entry.isDisabled() ? 0 : 1);
                values.put(getDisabledColumn(), entry.isEnabled() ? 0 : 1);
                values.put(getCreatedAtColumn(), item.getCreatedAt());

                // insert, unlike insertOrThrow, reports constraint errors as -1 rather than
                // throwing, so the transaction is still marked successful in that case.
                rowId = db.insert(this.tableName, null, values);
                markTransactionSuccessful(db);
            } catch (Exception e) {
                if (DebugFlags.enabled)
                    Log.e(getInsertLogTag(), getInsertMessage() + e.getMessage());
            } finally {
                endTransaction(db);
            }

            return rowId;
        }
    }

    /**
     * Writes the value 1 into the status column for each item's id inside one transaction; if any
     * update throws, the earlier updates from the same list roll back too. A null helper, an empty
     * list or an unusable connection returns without touching the table.
     */
    public final void markDone(List<CacheRecord> items) {
        synchronized (this.lock) {
            if (CollectionUtils2.isNull(this.dbHelper) || CollectionUtils2.isEmpty(items)) return;

            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            if (isUnusable(db)) return;

            try {
                beginTransaction(db);

                for (CacheRecord item : items) {
                    ContentValues values = new ContentValues();
                    values.put(getStatusColumnForDone(), 1);

                    String where = getIdWhereForDone();
                    // The id binds to the single placeholder of getIdWhereForDone; an id that
                    // matches no row changes nothing, and update's row count is ignored.
                    String[] args = {item.getId()};
                    db.update(this.tableName, values, where, args);
                }

                markTransactionSuccessful(db);
            } catch (Exception e) {
                if (DebugFlags.enabled)
                    Log.e(getMarkDoneLogTag(), getMarkDoneMessage() + e.getMessage());
            } finally {
                endTransaction(db);
            }
        }
    }

    /**
     * Copies each record's current in-memory status and retry count into its row by id, so each
     * row ends up holding whatever those fields hold at call time; one failing update rolls back
     * the whole list.
     */
    public final void updateStatusAndRetries(List<CacheRecord> items) {
        synchronized (this.lock) {
            if (CollectionUtils2.isNull(this.dbHelper) || CollectionUtils2.isEmpty(items)) return;

            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            if (isUnusable(db)) return;

            try {
                beginTransaction(db);

                for (CacheRecord item : items) {
                    ContentValues values = new ContentValues();
                    values.put(getStatusColumnForUpdate(), item.getStatus());
                    values.put(getRetryColumnForUpdate(), item.getRetries());

                    String where = getIdWhereForUpdate();
                    String[] args = {item.getId()};
                    db.update(this.tableName, values, where, args);
                }

                markTransactionSuccessful(db);
            } catch (Exception e) {
                if (DebugFlags.enabled)
                    Log.e(getUpdateLogTag(), getUpdateStatusMessage() + e.getMessage());
            } finally {
                endTransaction(db);
            }
        }
    }

    /**
     * Same shape as markDone, but writes the value 2 into the status column for each listed id.
     */
    public final void markFailed(List<CacheRecord> items) {
        synchronized (this.lock) {
            if (CollectionUtils2.isNull(this.dbHelper) || CollectionUtils2.isEmpty(items)) return;

            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            if (isUnusable(db)) return;

            try {
                beginTransaction(db);

                for (CacheRecord item : items) {
                    ContentValues values = new ContentValues();
                    values.put(getStatusColumnForFailed(), 2);

                    String where = getIdWhereForFailed();
                    String[] args = {item.getId()};
                    db.update(this.tableName, values, where, args);
                }

                markTransactionSuccessful(db);
            } catch (Exception e) {
                if (DebugFlags.enabled)
                    Log.e(getMarkFailedLogTag(), getMarkFailedMessage() + e.getMessage());
            } finally {
                endTransaction(db);
            }
        }
    }

    /**
     * Deletes every row matching getStaleRecordsWhere with its placeholders bound to -1 and 2, and
     * returns the count removed. It returns -1 when the helper or connection is unusable or the
     * delete throws, so -1 means failure while 0 means nothing matched.
     */
    public final int deleteStale() {
        synchronized (this.lock) {
            if (CollectionUtils2.isNull(this.dbHelper)) return -1;

            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            if (isUnusable(db)) return -1;

            int deletedCount = -1;
            try {
                beginTransaction(db);

                String where = getStaleRecordsWhere();
                String[] args = {String.valueOf(-1), String.valueOf(2)};
                deletedCount = db.delete(this.tableName, where, args);
                markTransactionSuccessful(db);
            } catch (Exception e) {
                if (DebugFlags.enabled)
                    Log.e(getDeleteLogTag(), getDeleteMessage() + e.getMessage());
            } finally {
                endTransaction(db);
            }

            return deletedCount;
        }
    }

    /**
     * Counts rows matching getCountWhere, whose placeholders bind 3 then 0, the reverse of
     * queryBatch's order. An unusable helper or connection, no matches and any exception all
     * return 0, so callers cannot tell them apart.
     */
    public final int count() {
        synchronized (this.lock) {
            if (CollectionUtils2.isNull(this.dbHelper)) return 0;

            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            if (isUnusable(db)) return 0;

            Cursor cursor = null;
            int count = 0;

            try {
                beginTransaction(db);

                String where = getCountWhere();
                String[] args = {String.valueOf(3), String.valueOf(0)};
                // Selects every column of each matching row, though only the cursor's row count is
                // used.
                cursor = db.query(this.tableName, null, where, args, null, null, null, null);

                // moveToNext fails on an empty cursor and leaves count at 0; otherwise getCount
                // gives the full total, so five matching rows yield 5, not 1.
                if (cursor != null && cursor.moveToNext()) {
                    int rowCount = cursor.getCount();
                    // Clamps the result so it is never below 0.
                    count = Math.max(rowCount, 0);
                }

                markTransactionSuccessful(db);
            } catch (Exception e) {
                if (DebugFlags.enabled)
                    Log.e(getCountLogTag(), getCountMessage() + e.getMessage());
            } finally {
                endTransaction(db);
                CollectionUtils2.closeCursor(cursor);
            }

            return count;
        }
    }

    /**
     * Sets the status to 3 on all rows matching getExpiredWhere, whose single placeholder binds to
     * 1. It does this in one update statement rather than per item and discards the affected-row
     * count.
     */
    public final void resetStuckRecords() {
        synchronized (this.lock) {
            if (CollectionUtils2.isNull(this.dbHelper)) return;

            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            if (isUnusable(db)) return;

            try {
                beginTransaction(db);

                ContentValues values = new ContentValues();
                // getStatusColumnForExpired passes the same arguments to decrypt as
                // getStatusColumn.
                values.put(getStatusColumnForExpired(), 3);

                String where = getExpiredWhere();
                String[] args = {String.valueOf(1)};
                db.update(this.tableName, values, where, args);

                markTransactionSuccessful(db);
            } catch (Exception e) {
                if (DebugFlags.enabled)
                    Log.e(getResetLogTag(), getResetMessage() + e.getMessage());
            } finally {
                endTransaction(db);
            }
        }
    }

    /**
     * Every accessor from here on decrypts a fixed ciphertext with the same key argument on each
     * call, with nothing cached. It returns a column name, where clause, sort clause or log text
     * used by the operations above.
     */
    public static String getPayloadColumn() {
        return StringDecryptor.decrypt("d8c2e2b1698bc1073c587e8e0db970c7", "a71e62203dc0b41f");
    }

    /**
     * Passes the same arguments as getStatusColumn, getStatusColumnForExpired,
     * getStatusColumnForFailed and getStatusColumnForUpdate.
     */
    public static String getStatusColumnForDone() {
        return StringDecryptor.decrypt("0f0145e6f9f530e7c369735851410d26", "a71e62203dc0b41f");
    }

    /**
     * Every log tag accessor in this class passes this same ciphertext.
     */
    public static String getQueryLogTag() {
        return StringDecryptor.decrypt("b909e263a1bd0f87e87881d90439fc55", "a71e62203dc0b41f");
    }

    public static String getResetMessage() {
        return StringDecryptor.decrypt("f88dccd8f7e340bd6e14f211c84391217bfbc10f91e9d3250552f071003dc5c1",
                "a71e62203dc0b41f");
    }

    /**
     * Same arguments as getCountWhere and getQueryWhere; each of their callers binds exactly two
     * values, so the clause must keep two placeholders.
     */
    public static String getStaleRecordsWhere() {
        return StringDecryptor.decrypt("cb71f1477e2302ea58bc5742dee4989096b5f41d0736b01659b573d5c6671203",
                "a71e62203dc0b41f");
    }

    public static String getDisabledColumn() {
        return StringDecryptor.decrypt("964ed05ef629ad10cba9b4d45ede41bbadc24c6af1dbac348d0faa84180a9d2c",
                "a71e62203dc0b41f");
    }

    public static String getInsertLogTag() {
        return StringDecryptor.decrypt("b909e263a1bd0f87e87881d90439fc55", "a71e62203dc0b41f");
    }

    public static String getCountMessage() {
        return StringDecryptor.decrypt("90b8a7dfb63865af638bc9b952eb66c5364c568e4ac91d8732523ce3a7d66b4f",
                "a71e62203dc0b41f");
    }

    public static String getCreatedAtColumn() {
        return StringDecryptor.decrypt("d6ba2d4829ba2fe3b14df1706a764075", "a71e62203dc0b41f");
    }

    public static String getStatusColumnForExpired() {
        return StringDecryptor.decrypt("0f0145e6f9f530e7c369735851410d26", "a71e62203dc0b41f");
    }

    /**
     * The three transaction helpers log their message with the exception as the throwable
     * argument; the operation methods instead append e.getMessage() to theirs.
     */
    public static String getBeginTransactionMessage() {
        return StringDecryptor.decrypt("f4eb1558d32e17397d77df84215474dc9dcdb59fab3e96cab542568588c94dc8",
                "a71e62203dc0b41f");
    }

    public static String getTypeColumn() {
        return StringDecryptor.decrypt("f0ac2344cdf8ce54f37697564781e990", "a71e62203dc0b41f");
    }

    public static String getMarkFailedMessage() {
        return StringDecryptor.decrypt("f88dccd8f7e340bd6e14f211c84391210198324a3b6ca11b750cef891d370201",
                "a71e62203dc0b41f");
    }

    public static String getMarkDoneLogTag() {
        return StringDecryptor.decrypt("b909e263a1bd0f87e87881d90439fc55", "a71e62203dc0b41f");
    }

    public static String getExtraColumn() {
        return StringDecryptor.decrypt("e2618e424be67bc62869f63b03860f99", "a71e62203dc0b41f");
    }

    public static String getUpdateStatusMessage() {
        return StringDecryptor.decrypt("f88dccd8f7e340bd6e14f211c8439121ff13edbf5e1b86b1ce0c193178f68ddb",
                "a71e62203dc0b41f");
    }

    public static String getCountLogTag() {
        return StringDecryptor.decrypt("b909e263a1bd0f87e87881d90439fc55", "a71e62203dc0b41f");
    }

    public static String getPriorityColumn() {
        return StringDecryptor.decrypt("c40ad8fd079b791e0259759ed6b231f2", "a71e62203dc0b41f");
    }

    public static String getCampaignIdColumn() {
        return StringDecryptor.decrypt("264c3ad1337f79c4873aa4609ed40b0a", "a71e62203dc0b41f");
    }

    public static String getStatusColumnForFailed() {
        return StringDecryptor.decrypt("0f0145e6f9f530e7c369735851410d26", "a71e62203dc0b41f");
    }

    public static String getCountWhere() {
        return StringDecryptor.decrypt("cb71f1477e2302ea58bc5742dee4989096b5f41d0736b01659b573d5c6671203",
                "a71e62203dc0b41f");
    }

    public static String getEnabledColumn() {
        return StringDecryptor.decrypt("da41532a4f3f5e08d0202a3d51ee1eab210fb9724fe06faf3ceb50c4ca79cbb2",
                "a71e62203dc0b41f");
    }

    /**
     * Same arguments as getIdWhereForUpdate and getIdWhereForDone; each caller binds a single id
     * string to the result.
     */
    public static String getIdWhereForFailed() {
        return StringDecryptor.decrypt("602ef2553a54232279e2ee7f8708984b", "a71e62203dc0b41f");
    }

    public static String getIdWhereForUpdate() {
        return StringDecryptor.decrypt("602ef2553a54232279e2ee7f8708984b", "a71e62203dc0b41f");
    }

    public static String getUpdateLogTag() {
        return StringDecryptor.decrypt("b909e263a1bd0f87e87881d90439fc55", "a71e62203dc0b41f");
    }

    public static String getSetSuccessfulLogTag() {
        return StringDecryptor.decrypt("b909e263a1bd0f87e87881d90439fc55", "a71e62203dc0b41f");
    }

    public static String getDeleteMessage() {
        return StringDecryptor.decrypt("5ee28734e56488beb6e3ec8341430f77fe1fadb5bff2c9bbd190df7e4795551b",
                "a71e62203dc0b41f");
    }

    public static String getMarkDoneMessage() {
        return StringDecryptor.decrypt("f88dccd8f7e340bd6e14f211c84391211d2b6e2e99d0c1d18799f05e12acd78c",
                "a71e62203dc0b41f");
    }

    public static String getResetLogTag() {
        return StringDecryptor.decrypt("b909e263a1bd0f87e87881d90439fc55", "a71e62203dc0b41f");
    }

    public static String getStatusColumn() {
        return StringDecryptor.decrypt("0f0145e6f9f530e7c369735851410d26", "a71e62203dc0b41f");
    }

    public static String getSetSuccessfulMessage() {
        return StringDecryptor.decrypt("6520fc01c0c7e889f1785eef80df96006bfca73dad629befcc70194c8fde751a",
                "a71e62203dc0b41f");
    }

    public static String getQueryMessage() {
        return StringDecryptor.decrypt("5ac6e8ed47ea7f4ba0ef6909ddf0068b", "a71e62203dc0b41f");
    }

    /**
     * Same arguments as getRetryColumnForUpdate, so insert and updateStatusAndRetries write the
     * retry count under matching decrypt input.
     */
    public static String getRetryColumn() {
        return StringDecryptor.decrypt("d14998939ba99290a83f9885a58a3467", "a71e62203dc0b41f");
    }

    public static String getRetryColumnForUpdate() {
        return StringDecryptor.decrypt("d14998939ba99290a83f9885a58a3467", "a71e62203dc0b41f");
    }

    public static String getIdWhereForDone() {
        return StringDecryptor.decrypt("602ef2553a54232279e2ee7f8708984b", "a71e62203dc0b41f");
    }

    public static String getEndTransactionLogTag() {
        return StringDecryptor.decrypt("b909e263a1bd0f87e87881d90439fc55", "a71e62203dc0b41f");
    }

    public static String getTimestampColumn() {
        return StringDecryptor.decrypt("77568f066bb100cdd8d5e241a447b439", "a71e62203dc0b41f");
    }

    /**
     * Sort clause for queryBatch; together with the limit, it decides which rows make up a batch.
     */
    public static String getOrderByClause() {
        return StringDecryptor.decrypt("23ac990c1dbe86f8c13f8ddbf60ff10a", "a71e62203dc0b41f");
    }

    /**
     * Where clause for resetStuckRecords, which binds exactly one value, 1, to it.
     */
    public static String getExpiredWhere() {
        return StringDecryptor.decrypt("1512c3226e1ca675ce1a3452279bad64", "a71e62203dc0b41f");
    }

    public static String getStatusColumnForUpdate() {
        return StringDecryptor.decrypt("0f0145e6f9f530e7c369735851410d26", "a71e62203dc0b41f");
    }

    public static String getEndTransactionMessage() {
        return StringDecryptor.decrypt("ec95a6c2360d043d9ecaa61de4281a32a80f0fbf8d56d64fef851a6867727e76",
                "a71e62203dc0b41f");
    }

    public static String getBeginTransactionLogTag() {
        return StringDecryptor.decrypt("b909e263a1bd0f87e87881d90439fc55", "a71e62203dc0b41f");
    }

    /**
     * Prefix of the insert failure log line; the exception message is appended directly after it.
     */
    public static String getInsertMessage() {
        return StringDecryptor.decrypt("d0a28201c870c09060dc8189a381aad9", "a71e62203dc0b41f");
    }

    public static String getQueryWhere() {
        return StringDecryptor.decrypt("cb71f1477e2302ea58bc5742dee4989096b5f41d0736b01659b573d5c6671203",
                "a71e62203dc0b41f");
    }

    public static String getMarkFailedLogTag() {
        return StringDecryptor.decrypt("b909e263a1bd0f87e87881d90439fc55", "a71e62203dc0b41f");
    }

    public static String getDeleteLogTag() {
        return StringDecryptor.decrypt("b909e263a1bd0f87e87881d90439fc55", "a71e62203dc0b41f");
    }
}
