/*
 * Routes insert, delete, update and query calls on a named table either straight to the local
 * AdDatabaseManager database or, when MultiProcessHelper reports multi-process mode, to a
 * RemoteProvider. The remote calls address the table with a URI built from fixed string parts plus
 * the table name. Each operation first takes a per-table lock from lockMap, so calls on the same
 * table in this process run one at a time while different tables proceed in parallel. The remote
 * handle is cached in dbService once obtained, and both query paths return a map from column name
 * to that column's values in row order.
 */
package com.bytedance.sdk.openadsdk.multipro.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.remote.RemoteProvider;
import com.bytedance.sdk.openadsdk.core.AdDatabaseManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessConstants;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessHelper;
import com.bytedance.sdk.openadsdk.multipro.aidl.AidlBinderManager;
import com.bytedance.sdk.openadsdk.multipro.aidl.reward.AidlBinderFactory;
import com.bytedance.sdk.openadsdk.utils.AdUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 多进程数据库调用代理
 */
public class MultiProcessDb {


    /**
     * Shared by all calls; stays null until getDbService obtains a handle, and the lookup is
     * retried on each call while it is null.
     */
    public static RemoteProvider dbService;
    /**
     * Holds one lock object per table name, created by getLock and never removed, so it grows with
     * the number of distinct table names used.
     */
    private static final ConcurrentHashMap<String, Object> lockMap = new ConcurrentHashMap<>();

    /**
     * 通过aidl获取 RemoteProvider 对象;
     */
    public static RemoteProvider getDbService(Context context) {
        try {

            if(context == null){
                context = SdkContext.getContext();
            }

            // In multi-process mode the binder that AidlBinderManager returns for 5 is wrapped as
            // a RemoteProvider; otherwise AidlBinderFactory's instance is used directly.
            if (dbService == null) {
                // 多进程模式下通过binder获取远程服务
                if (MultiProcessHelper.isMultiProcessEnabled()) {
                    dbService = RemoteProvider.Stub.asInterface(AidlBinderManager.getInstance().getBinder(5));
                } else {
                    dbService = AidlBinderFactory.getInstance();
                }
            }
        } catch (Throwable t) {
            // A failure is only logged, so dbService keeps its previous value, possibly null, and
            // that value is returned.
            AdUtils.logError(MultiProcessDb.getErrorTag());
        }

        return dbService;
    }

    /**
     * 构建URI前缀内容
     */
    private static String buildUriPrefix() {
        // Each part is followed by the separator, so callers append only the table name:
        // URI_PREFIX, sep, path, sep, suffix, sep, tableName.
        String separator = getSeparator();
        return MultiProcessConstants.URI_PREFIX + separator +
                getPathPart() + separator + getSuffixPart() + separator;
    }

    /**
     * 插入数据库
     */
    public static void insert(Context context, String tableName, ContentValues cv) {

        // A null value set or empty table name makes the insert a silent no-op.
        if (cv == null || TextUtils.isEmpty(tableName)) {
            return;
        }

        synchronized (getLock(tableName)) {
            // Every Throwable from the database or binder is swallowed, so callers cannot tell
            // whether the row was written.
            try {
                // 未开启多进程，直接访问本地数据库
                if (!MultiProcessHelper.isMultiProcessEnabled()) {
                    AdDatabaseManager dbh = AdDatabaseManager.getInstance(context);
                    dbh.getDatabase().insert(tableName, null, cv);
                } else {
                    // 调用远程数据库
                    RemoteProvider database = getDbService(context);
                    // With no service, for example after a failed lookup, the write is skipped
                    // without error.
                    if (database != null) {
                        database.insert(Uri.parse(buildUriPrefix() + tableName), cv);
                    }
                }
            } catch (Throwable e) {
            }

        }

    }

    /**
     * 删除数据
     */
    public static int delete(Context context, String tableName, String whereClause, String[] whereArgs) {

        // Returns 0, the same value as a delete that matched nothing or failed.
        if (TextUtils.isEmpty(tableName)) {
            return 0;
        }

        int result = 0;
        synchronized (getLock(tableName)) {
            try {
                // 未开启多进程，直接访问本地数据库
                if (!MultiProcessHelper.isMultiProcessEnabled()) {
                    AdDatabaseManager dbh = AdDatabaseManager.getInstance(context);
                    result = dbh.getDatabase().delete(tableName, whereClause, whereArgs);
                } else {
                    // 调用远程数据库
                    RemoteProvider database = getDbService(context);
                    if (database != null) {
                        result = database.delete(Uri.parse(buildUriPrefix() + tableName), whereClause, whereArgs);
                    }
                }

            } catch (Throwable e) {
            }

        }

        // Stays 0 if an exception was caught or no service was available.
        return result;
    }

    /**
     * 更新数据
     */
    public static int update(Context context, String tableName, ContentValues cv, String whereClause, String[] whereArgs) {

        // Returns 0 for a null value set or empty table name.
        if (cv == null || TextUtils.isEmpty(tableName)) {
            return 0;
        }

        int result = 0;
        synchronized (getLock(tableName)) {
            try {
                // 未开启多进程，直接访问本地数据库
                if (!MultiProcessHelper.isMultiProcessEnabled()) {
                    AdDatabaseManager dbh = AdDatabaseManager.getInstance(context);
                    result = dbh.getDatabase().update(tableName, cv, whereClause, whereArgs);
                } else {
                    // 调用远程数据库
                    RemoteProvider database = getDbService(context);
                    if (database != null) {
                        result = database.update(Uri.parse(buildUriPrefix() + tableName), cv, whereClause, whereArgs);
                    }
                }
            } catch (Throwable e) {
            }

        }

        return result;
    }

    /**
     * 从数据库中查询
     */
    public static Map<String, List<String>> query(Context context, String tableName, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        // An empty table name gives null, while a local query with no rows gives an empty map from
        // cursorToMap.
        if (TextUtils.isEmpty(tableName)) {
            return null;
        }

        Map<String, List<String>> query = null;
        synchronized (getLock(tableName)) {
            try {
                if (!MultiProcessHelper.isMultiProcessEnabled()) {
                    // 未开启多进程，直接访问本地数据库
                    AdDatabaseManager dbh = AdDatabaseManager.getInstance(context);
                    // The local path honours groupBy and having; the remote call below receives
                    // only columns, selection, selectionArgs and orderBy.
                    Cursor cursor = dbh.getDatabase().query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy);
                    // cursorToMap closes the cursor.
                    query = cursorToMap(cursor);
                } else {
                    // 调用远程数据库
                    RemoteProvider database = getDbService(context);
                    if (database != null) {
                        query = database.query(Uri.parse(buildUriPrefix() + tableName), columns, selection, selectionArgs, orderBy);
                    }
                }

            } catch (Throwable e) {
            }

        }

        return query;
    }

    /**
     * 将cursor转换为自定义的map
     */
    public static Map<String, List<String>> cursorToMap(Cursor cursor) {
        // Never returns null: a null or empty cursor yields an empty map.
        Map<String, List<String>> result = new HashMap<>();

        if (cursor != null) {
            try {
                String[] names = cursor.getColumnNames();
                // Each row appends one value per column, e.g. two rows with columns id and name
                // give {id:[1,2], name:[a,b]}, so index i across the lists is row i.
                while (cursor.getCount() > 0 && cursor.moveToNext()) {
                    for (String name : names) {
                        // Lists are created on the first row, so a cursor with no rows leaves the
                        // map without keys rather than holding empty lists.
                        if (!result.containsKey(name)) {
                            result.put(name, new LinkedList<String>());
                        }
                        // Values are read with getString, so numbers come back as text and SQL
                        // NULL as null.
                        result.get(name).add(cursor.getString(cursor.getColumnIndex(name)));
                    }
                }
            } catch (Throwable t) {
            }

            // Reached after success or a swallowed read error, so the cursor is closed and any
            // rows already read are kept.
            cursor.close();
        }

        return result;
    }

    /**
     * Suffix part of the URI prefix, returned by StringDecryptor.decrypt from fixed arguments.
     */
    public static String getSuffixPart(){
        return StringDecryptor.decrypt("a7cf99d84259bdaab29fa1d39c6357bd", "2f75935465125865");
    }

    /**
     * Separator placed after each part in buildUriPrefix.
     */
    public static String getSeparator(){
        return StringDecryptor.decrypt("ebcc6c697f5b1d98b8b5b3e24d917f57", "2f75935465125865");
    }

    /**
     * Path part placed between URI_PREFIX and the suffix.
     */
    public static String getPathPart() {
        return StringDecryptor.decrypt("fc6964bdc36422085f5dc4219c82b6a9", "2f75935465125865");
    }

    /**
     * The unsynchronized get is the fast path; the re-check under the class lock ensures two
     * threads asking for a new table name receive the same object.
     */
    private static Object getLock(String tableName){
        ConcurrentHashMap<String, Object> lockMap = MultiProcessDb.lockMap;
        Object lock = lockMap.get(tableName);
        if(lock == null){
            synchronized (MultiProcessDb.class){
                lock = lockMap.get(tableName);
                if(lock == null){
                    lock = new Object();
                    lockMap.put(tableName, lock);
                }
            }
        }

        return lock;
    }

    /**
     * Tag logged through AdUtils.logError when the service lookup fails.
     */
    public static String getErrorTag(){
        return StringDecryptor.decrypt("d5f669bc78ebad397c0f0b215ec1117c", "2f75935465125865");
    }
}
