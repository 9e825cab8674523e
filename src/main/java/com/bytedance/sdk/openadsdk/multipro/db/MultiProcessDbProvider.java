/*
 * Serves database requests that arrive as URIs by running them on the local AdDatabaseManager
 * database. Each entry point rejects a null URI or empty path, splits the path with a splitter
 * string, and requires segment 2 to equal an expected marker. Segment 3 names the table, and only
 * then is the SQLite call made. getType carries commands instead of type lookups: segment 4
 * selects executing SQL taken from a query parameter, or beginning, marking successful or ending a
 * transaction. All entry points share one static lock, so within this process requests run one at
 * a time.
 */
package com.bytedance.sdk.openadsdk.multipro.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdDatabaseManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessContract;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 处理多进程数据库请求；
 */
public class MultiProcessDbProvider implements MultiProcessContract {

    /**
     * Static, so every instance shares it and all queries, writes and commands in this process are
     * serialized.
     */
    private static final Object lock = new Object();

    private Context context;

    @Override
    @NonNull
    public String getAuthorityName() {
        // The authority is the same string getDbPath returns.
        return getDbPath();
    }

    /**
     * 检查URI是否存在问题；
     */
    private boolean isInvalidUri(Uri uri) {
        // Both cases are logged with the fixed tag and message, and callers then return null or 0.
        if ((uri == null) || (TextUtils.isEmpty(uri.getPath()))) {
            Logger2.log(MultiProcessDbProvider.getLogTag(),
                    MultiProcessDbProvider.getLogMessage());
            return true;
        }

        return false;
    }

    /**
     * 获取上下文过程
     */
    private Context getContext() {
        // With no stored context, falls back to SdkContext's context on every call.
        if (context == null) {
            return SdkContext.getContext();
        } else {
            return context;
        }

    }

    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] columns, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        synchronized (lock) {
            Cursor cursor = null;
            String[] segments = null;
            if (isInvalidUri(uri)) {
                return cursor;
            }

            // String.split treats the splitter as a regular expression; the table sits at index 3,
            // so fewer than four segments returns null.
            segments = uri.getPath().split(getQuerySplitter());
            if (segments == null || segments.length < 4) {
                return cursor;
            }

            // Segments 0 and 1 are not checked; only the marker and the table name decide the
            // call.
            String caller = segments[2];
            String table = segments[3];

            // 查询
            if (getQuerySegment().equals(caller)) {
                AdDatabaseManager dbh = AdDatabaseManager.getInstance(getContext());
                // groupBy and having are always null here, and the returned cursor stays open for
                // the caller to close.
                cursor = dbh.getDatabase().query(table, columns, selection, selectionArgs, null,
                        null, sortOrder);
            }

            return cursor;
        }

    }

    @Override
    public String getType(@NonNull Uri uri) {
        synchronized (lock) {
            String[] segments = null;
            if (isInvalidUri(uri)) {
                return null;
            }

            // Five segments are needed because the action name sits at index 4, after the table at
            // index 3.
            segments = uri.getPath().split(getActionSplitter());
            if (segments == null || segments.length < 5) {
                return null;
            }

            String caller = segments[2];
            String action = segments[4];
            String table = segments[3];

            if (getActionSegment().equals(caller)) {
                if (getExecSqlAction().equals(action)) {
                    // The SQL comes from the query parameter named by getParamKey and is
                    // URI-decoded before running; an absent or empty parameter does nothing.
                    String param = uri.getQueryParameter(getParamKey());
                    if (!TextUtils.isEmpty(param)) {
                        AdDatabaseManager dbh = AdDatabaseManager.getInstance(getContext());
                        dbh.getDatabase().execSQL(Uri.decode(param));
                    }
                } else if (getBeginTransactionAction().equals(action)) {
                    AdDatabaseManager dbh = AdDatabaseManager.getInstance(getContext());
                    dbh.getDatabase().beginTransaction();
                } else if (getSetTransactionSuccessfulAction().equals(action)) {
                    AdDatabaseManager dbh = AdDatabaseManager.getInstance(getContext());
                    dbh.getDatabase().setTransactionSuccessful();
                } else if (getEndTransactionAction().equals(action)){
                    AdDatabaseManager dbh = AdDatabaseManager.getInstance(getContext());
                    dbh.getDatabase().endTransaction();
                }
            }

            // Gives no result for any action, and exceptions from the database are not caught here
            // but reach the caller.
            return null;
        }

    }

    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        synchronized (lock) {
            String[] segments = null;
            if (isInvalidUri(uri)) {
                return null;
            }

            segments = uri.getPath().split(getInsertSplitter());
            if (segments == null || segments.length < 4) {
                return null;
            }

            String caller = segments[2];
            String table = segments[3];

            // 插入
            if (getInsertSegment().equals(caller)) {
                AdDatabaseManager dbh = AdDatabaseManager.getInstance(getContext());
                // The row id from SQLiteDatabase.insert is discarded, so null is returned whether
                // or not the row was written.
                dbh.getDatabase().insert(table, null, values);
            }

            return null;
        }
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        synchronized (lock) {
            int result = 0;
            String[] segments = null;
            if (isInvalidUri(uri)) {
                return result;
            }

            segments = uri.getPath().split(getDeleteSplitter());
            if (segments == null || segments.length < 4) {
                return result;
            }

            String caller = segments[2];
            String table = segments[3];

            // 删除
            if (getDeleteSegment().equals(caller)) {
                AdDatabaseManager dbh = AdDatabaseManager.getInstance(getContext());
                // Returns the number of rows SQLite deleted, or 0 when the marker does not match.
                result = dbh.getDatabase().delete(table, selection, selectionArgs);
            }

            return result;
        }
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String whereClause, @Nullable String[] whereArgs) {
        synchronized (lock) {
            int result = 0;
            String[] segments = null;
            if (isInvalidUri(uri)) {
                return result;
            }

            segments = uri.getPath().split(getUpdateSplitter());
            if (segments == null || segments.length < 4) {
                return result;
            }

            String caller = segments[2];
            String table = segments[3];

            // 更新
            if (getUpdateSegment().equals(caller)) {
                AdDatabaseManager dbh = AdDatabaseManager.getInstance(getContext());
                // Returns the number of rows SQLite changed, or 0 when the marker does not match.
                result = dbh.getDatabase().update(table, values, whereClause, whereArgs);
            }

            return result;
        }
    }

    /**
     * Passes the same arguments as the delete, query, insert and update splitter getters, so every
     * entry point splits paths the same way.
     */
    public static String getActionSplitter() {
        return StringDecryptor.decrypt("70b3ee41ee2729072b73655587c4a16b", "088f8e08d1fc4bbf");
    }

    /**
     * Passes the same arguments as the delete, query, insert and update segment getters, so one
     * marker is accepted by all five entry points.
     */
    public static String getActionSegment() {
        return StringDecryptor.decrypt("60c3ff01ca182fe139faf7617d1cfa44", "088f8e08d1fc4bbf");
    }

    /**
     * Action name at index 4 that runs SQL from the URI.
     */
    public static String getExecSqlAction() {
        return StringDecryptor.decrypt("65f985d3885bafd39b855ced5dedd733", "088f8e08d1fc4bbf");
    }

    /**
     * Name of the query parameter holding the SQL text.
     */
    public static String getParamKey() {
        return StringDecryptor.decrypt("4a7d4e4461a4b2dfbacf71b386018a1b", "088f8e08d1fc4bbf");
    }

    public static String getSetTransactionSuccessfulAction() {
        return StringDecryptor.decrypt("9d1e1b155c292ec4af301df4f6220610795bcd18382711b2b5e341721c56dc3d", "088f8e08d1fc4bbf");
    }

    public static String getBeginTransactionAction() {
        return StringDecryptor.decrypt("177242dd94af0ef8605c5b159407d65f0799cacc45ffff907b8ec11f30fc0c20", "088f8e08d1fc4bbf");
    }

    /**
     * Also serves as the authority name.
     */
    public static String getDbPath() {
        return StringDecryptor.decrypt("5010bbcf357924a043672e0163d47010", "088f8e08d1fc4bbf");
    }

    public static String getDeleteSplitter() {
        return StringDecryptor.decrypt("70b3ee41ee2729072b73655587c4a16b", "088f8e08d1fc4bbf");
    }

    public static String getDeleteSegment() {
        return StringDecryptor.decrypt("60c3ff01ca182fe139faf7617d1cfa44", "088f8e08d1fc4bbf");
    }

    public static String getQuerySplitter() {
        return StringDecryptor.decrypt("70b3ee41ee2729072b73655587c4a16b", "088f8e08d1fc4bbf");
    }

    public static String getQuerySegment() {
        return StringDecryptor.decrypt("60c3ff01ca182fe139faf7617d1cfa44", "088f8e08d1fc4bbf");
    }

    public static String getInsertSplitter() {
        return StringDecryptor.decrypt("70b3ee41ee2729072b73655587c4a16b", "088f8e08d1fc4bbf");
    }

    public static String getInsertSegment() {
        return StringDecryptor.decrypt("60c3ff01ca182fe139faf7617d1cfa44", "088f8e08d1fc4bbf");
    }

    public static String getEndTransactionAction() {
        return StringDecryptor.decrypt("88a9ed587476ce8410ebae9269bc89cd", "088f8e08d1fc4bbf");
    }

    public static String getUpdateSegment() {
        return StringDecryptor.decrypt("60c3ff01ca182fe139faf7617d1cfa44", "088f8e08d1fc4bbf");
    }

    public static String getUpdateSplitter() {
        return StringDecryptor.decrypt("70b3ee41ee2729072b73655587c4a16b", "088f8e08d1fc4bbf");
    }

    /**
     * Tag and message below are logged together when a URI is rejected.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt("5ba2a8462139f101d6e2a47248ecc4ad08937c82419c426786bca9a115f6bb01", "088f8e08d1fc4bbf");
    }

    public static String getLogMessage() {
        return StringDecryptor.decrypt("15486fb91e28e45fb54eccdaed52e8af66af9f1e3f5103d2b06c4050d1caec89", "088f8e08d1fc4bbf");
    }

    /**
     * Holds no resources of its own, so there is nothing to free.
     */
    @Override
    public void release() {

    }
}
