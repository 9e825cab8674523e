/*
 * Keeps one SQLite database of cleanup statistic rows per process and turns them into report
 * models. getInstance builds the database name from a prefix, an identifier and a suffix, and the
 * table is created on first open. insertRecord appends one row, and takePackageStatistics reads
 * every row into PackageStatisticModel objects and then deletes all rows, so a second call does
 * not return them again. Table and column names come from static helpers shared by the write and
 * read paths. Database errors are logged and swallowed, so callers never see an exception from
 * either method.
 */
package com.bykv.vk.openvk.preload.geckox.cleanup;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.statistic.model.StatisticModel;
import com.bykv.vk.openvk.preload.geckox.utils.CloseableUtils;
import com.bykv.vk.openvk.preload.geckox.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class StatisticDatabase extends SQLiteOpenHelper {
    /**
     * Marked volatile so that the double-checked locking in getInstance publishes a fully
     * constructed helper to other threads.
     */
    private static volatile StatisticDatabase sDatabase;

    private StatisticDatabase(Context context, String s) {
        // The cursor factory is null and the schema version is fixed at 1, so onUpgrade is never
        // reached unless this number is raised.
        super(context, s, null, 1);
    }

    /**
     * Only the first call builds the instance; the context passed on later calls is ignored.
     */
    public static StatisticDatabase getInstance(Context context) {
        if (sDatabase == null) {
            synchronized (StatisticDatabase.class) {
                if (sDatabase == null) {
                    // The helper keeps the application context rather than the caller's context,
                    // because the singleton outlives the caller.
                    Context appContext = context.getApplicationContext();
                    StringBuilder builder = new StringBuilder(databaseNamePrefix());
                    // Use the cached identifier, otherwise try each source in turn and cache the result
                    String id;
                    // Each assignment inside the conditions stores its result in cachedIdentifier
                    // even when that result is empty, so the cache ends up holding whatever the
                    // last step tried.
                    if (!TextUtils.isEmpty(CommonUtils.cachedIdentifier)) {
                        id = CommonUtils.cachedIdentifier;
                    } else if (!TextUtils.isEmpty(CommonUtils.cachedIdentifier = CommonUtils.primaryIdentifier())) {
                        id = CommonUtils.cachedIdentifier;
                    } else if (!TextUtils.isEmpty(CommonUtils.cachedIdentifier = CommonUtils.fallbackIdentifier())) {
                        id = CommonUtils.cachedIdentifier;
                    } else {
                        // This last fallback receives the caller's context, not appContext, and
                        // its result is cached without an emptiness check.
                        id = CommonUtils.resolveIdentifier(context);
                        CommonUtils.cachedIdentifier = id;
                    }
                    // The name is prefix + identifier + suffix. The file is not opened here; it is
                    // opened by the first getWritableDatabase call.
                    sDatabase = new StatisticDatabase(appContext, builder.append(id).append(databaseSuffix()).toString());
                }
            }
        }
        return sDatabase;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Called by SQLiteOpenHelper only when the database file does not exist yet.
        db.execSQL(createTableSql());
    }

    /**
     * Left empty: with version 1 there is nothing to migrate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Builds one row from the arguments. The cleanStrategy column is always written as 1, whatever
     * the caller passes.
     */
    final void insertRecord(String accessKey, String channel, int cleanType, int statsType, long id, int errorCode, String errorMsg, long cleanDuration) {
        ContentValues values = new ContentValues();
        values.put(StatisticDatabase.accessKeyColumn(), accessKey);
        values.put(StatisticDatabase.channelColumn(), channel);
        values.put(StatisticDatabase.cleanTypeColumn(), cleanType);
        values.put(StatisticDatabase.statsTypeColumn(), statsType);
        values.put(StatisticDatabase.idColumn(), id);
        values.put(StatisticDatabase.errCodeColumn(), errorCode);
        values.put(StatisticDatabase.errMsgColumn(), errorMsg);
        values.put(StatisticDatabase.cleanDurationColumn(), cleanDuration);
        values.put(StatisticDatabase.cleanStrategyColumn(), 1);
        // An error while opening the database or inserting the row is only logged. The record is
        // then lost and the caller is not told.
        try {
            SQLiteDatabase database = getWritableDatabase();
            database.insert(insertTableName(), null, values);
        } catch (Exception e) {
            GeckoLogger.error(insertLogTag(), insertFailedMessage(), e);
        }
    }

    /**
     * Drains the table. It returns a list that may be empty but is never null.
     */
    public final List<StatisticModel.PackageStatisticModel> takePackageStatistics() {
        List<StatisticModel.PackageStatisticModel> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getWritableDatabase();
            // Selects all columns of all rows, with no filter and no ordering.
            cursor = db.query(queryTableName(), null, null, null, null, null, null);
            // If the query gives no cursor, the method returns the empty list and nothing is
            // deleted.
            if (cursor == null) return result;
            while (cursor.moveToNext()) {
                // The *CursorColumn helpers delegate to the same helpers insertRecord uses, so the
                // names read here match the names written.
                String key = cursor.getString(cursor.getColumnIndex(StatisticDatabase.accessKeyCursorColumn()));
                String channel = cursor.getString(cursor.getColumnIndex(StatisticDatabase.channelCursorColumn()));
                int cleanType = cursor.getInt(cursor.getColumnIndex(StatisticDatabase.cleanTypeCursorColumn()));
                int statsType = cursor.getInt(cursor.getColumnIndex(StatisticDatabase.statsTypeCursorColumn()));
                long id = cursor.getLong(cursor.getColumnIndex(StatisticDatabase.idCursorColumn()));
                int errCode = cursor.getInt(cursor.getColumnIndex(StatisticDatabase.errCodeCursorColumn()));
                String errmsg = cursor.getString(cursor.getColumnIndex(StatisticDatabase.errMsgCursorColumn()));
                int cleanStrategy = cursor.getInt(cursor.getColumnIndex(StatisticDatabase.cleanStrategyCursorColumn()));
                long duration = cursor.getLong(cursor.getColumnIndex(StatisticDatabase.cleanDurationCursorColumn()));
                StatisticModel.PackageStatisticModel model = new StatisticModel.PackageStatisticModel();
                model.accessKey = key;
                model.channel = channel;
                model.statsType = statsType;
                model.id = id;
                // A stored error code of 0 means no error and becomes null. Any other code becomes
                // its decimal text, for example 404 becomes "404".
                model.errCode = errCode == 0 ? null : String.valueOf(errCode);
                model.errMsg = errmsg;
                model.cleanType = cleanType;
                model.cleanDuration = duration;
                model.cleanStrategy = cleanStrategy;
                result.add(model);
            }
            // Runs only after every row has been read. If reading throws, this delete is skipped
            // and the rows stay for the next call, while the models built so far are still
            // returned.
            getWritableDatabase().delete(deleteTableName(), null, null);
        } catch (Exception e) {
            GeckoLogger.error(queryLogTag(), queryFailedMessage(), e);
        }
        // Reached on both the success path and the exception path. The early return above happens
        // only when there is no cursor to close.
        CloseableUtils.close(cursor);
        return result;
    }

    /**
     * queryLogTag and insertLogTag pass identical arguments to StringDecryptor.decrypt, so both
     * paths log under the same tag.
     */
    public static String queryFailedMessage() {
        return (StringDecryptor.decrypt("4974c08a7ee31e60f145a277bb72f57f0d0b333f0ce46646c22089dfa1868910", "10db8b1a47e7fc2b"));
    }

    public static String queryLogTag() {
        return (StringDecryptor.decrypt("b7b2b5509c2a7dbfb062375786146541", "10db8b1a47e7fc2b"));
    }

    /**
     * queryTableName, deleteTableName, insertTableName and databaseNamePrefix all pass identical
     * arguments to StringDecryptor.decrypt.
     */
    public static String queryTableName() {
        return (StringDecryptor.decrypt("680c4deab38bb7e5eb5da59a8705ba45b3cafc775b48a364c0dd55e0e9e7b28b", "10db8b1a47e7fc2b"));
    }

    /**
     * Each *CursorColumn method is a pure alias of its *Column counterpart. Change only the
     * *Column method, so that reads and writes stay in step.
     */
    public static String accessKeyCursorColumn() {
        return accessKeyColumn();
    }

    public static String accessKeyColumn() {
        return (StringDecryptor.decrypt("03689a11c3eb0f38b2745ff98201826d", "10db8b1a47e7fc2b"));
    }

    public static String channelCursorColumn() {
        return channelColumn();
    }

    public static String channelColumn() {
        return (StringDecryptor.decrypt("6cd038ec051bd457d58812ed8e1c3193", "10db8b1a47e7fc2b"));
    }

    public static String cleanTypeCursorColumn() {
        return cleanTypeColumn();
    }

    public static String cleanTypeColumn() {
        return (StringDecryptor.decrypt("5a8e052afdc71c681a8e96e9899b0f00", "10db8b1a47e7fc2b"));
    }

    public static String statsTypeCursorColumn() {
        return statsTypeColumn();
    }

    public static String statsTypeColumn() {
        return (StringDecryptor.decrypt("90e42c14d12397e7ac1c926795ecfa91", "10db8b1a47e7fc2b"));
    }

    public static String idCursorColumn() {
        return idColumn();
    }

    public static String idColumn() {
        return (StringDecryptor.decrypt("98bd5158dedbf15b2c4d379274a6e901", "10db8b1a47e7fc2b"));
    }

    public static String errCodeCursorColumn() {
        return errCodeColumn();
    }

    public static String errCodeColumn() {
        return (StringDecryptor.decrypt("43d73bcbcfd6e373c183a4908ce2c96c", "10db8b1a47e7fc2b"));
    }

    public static String errMsgCursorColumn() {
        return errMsgColumn();
    }

    public static String errMsgColumn() {
        return (StringDecryptor.decrypt("65331d0878c9227ff5eed21a9d6eef40", "10db8b1a47e7fc2b"));
    }

    public static String cleanStrategyCursorColumn() {
        return cleanStrategyColumn();
    }

    public static String cleanStrategyColumn() {
        return (StringDecryptor.decrypt("f2ba3beba38ba552c214d93c182cd637", "10db8b1a47e7fc2b"));
    }

    public static String cleanDurationCursorColumn() {
        return cleanDurationColumn();
    }

    public static String cleanDurationColumn() {
        return (StringDecryptor.decrypt("db043f755134ce2a23a53cd68eeec4c7", "10db8b1a47e7fc2b"));
    }

    public static String deleteTableName() {
        return (StringDecryptor.decrypt("680c4deab38bb7e5eb5da59a8705ba45b3cafc775b48a364c0dd55e0e9e7b28b", "10db8b1a47e7fc2b"));
    }

    /**
     * Used only by onCreate, so editing this text has no effect on a database file that already
     * exists.
     */
    public static String createTableSql() {
        return (StringDecryptor.decrypt("0f4a1148a84450e85df024a5bee59ce3f21fe10f8a66ee928de46e4e7b8221fb5fc7e23fcb5b1b7389855411fc4a37f0292d77abbe3ee4eefcd01a7c9c12a3207aa05150448c944e819e32e1935e4a49f8db98310529afb877c557aee956761681a6aa2eb20a58fa156d2fce3e206c6b4e32fc71b0b6c22a8ad32a971b01cf5f5a50809eee8344ff506312184f855e67e5b6e681d5cbcfd119b68f150f61fdd818b3faa4451cfeb0346007b5fab7c7eadf24160cfe28e6c4f11c001b5aa0d6df6f6d9b3c896d1ad90bdf9909293bc86a75779b953e10d416d59dbb4fdd3246bf775900a3ca5a182caf472cb55686437ff906c2f2941a8e61a8bd70c15facb8d5", "10db8b1a47e7fc2b"));
    }

    public static String insertTableName() {
        return (StringDecryptor.decrypt("680c4deab38bb7e5eb5da59a8705ba45b3cafc775b48a364c0dd55e0e9e7b28b", "10db8b1a47e7fc2b"));
    }

    public static String insertFailedMessage() {
        return (StringDecryptor.decrypt("6af17273aca7615ecc80f819df459385", "10db8b1a47e7fc2b"));
    }

    public static String insertLogTag() {
        return (StringDecryptor.decrypt("b7b2b5509c2a7dbfb062375786146541", "10db8b1a47e7fc2b"));
    }

    /**
     * Shares its arguments with the table-name helpers. The identifier and databaseSuffix are
     * appended after it in getInstance.
     */
    public static String databaseNamePrefix() {
        return (StringDecryptor.decrypt("680c4deab38bb7e5eb5da59a8705ba45b3cafc775b48a364c0dd55e0e9e7b28b", "10db8b1a47e7fc2b"));
    }

    /**
     * Appended last in getInstance, after the identifier.
     */
    public static String databaseSuffix() {
        return (StringDecryptor.decrypt("04f18fd994becbe695a804ba6d37f656", "10db8b1a47e7fc2b"));
    }
}
