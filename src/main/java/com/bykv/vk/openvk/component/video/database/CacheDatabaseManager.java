/*
 * Keeps cache records in two in-memory maps, one for type 0 and one for type 1, backed by a SQLite
 * table reached through CacheDatabaseHelper. find checks the type's map first, falls back to a
 * query, and caches any row it loads. save and clearType update the map at once and queue the
 * database work on a one-thread executor, so those writes run one at a time in submission order.
 * removeKeys deletes from the map and the database on the caller's thread. A single instance is
 * created lazily, and every database failure is swallowed, so callers get null or nothing rather
 * than an exception.
 */
package com.bykv.vk.openvk.component.video.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.component.executor.NumberValue;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

public class CacheDatabaseManager {

    private final CacheDatabaseHelper helper;
    private volatile static CacheDatabaseManager instance;
    /**
     * Holds one concurrent map per record type. Only types 0 and 1 get a map in the constructor,
     * so for any other type get returns null and the code skips the memory layer.
     */
    private final SparseArray<Map<String, CacheEntry>> recordsByType = new SparseArray<Map<String, CacheEntry>>(2);
    /**
     * Core size 0, at most one thread and an unbounded queue: queued tasks run one after another
     * on a single worker, which exits after 60 idle seconds.
     */
    private final Executor executor = new ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(),
            new NumberValue(5, executorThreadName()));
    /**
     * Compiled lazily on the executor thread and reused for later inserts; that reuse relies on
     * every insert running on that single executor thread.
     */
    private volatile SQLiteStatement insertStatement;


    /**
     * Emits the prefix once and the suffix num - 1 times, so the placeholder count equals num;
     * zero or negative gives an empty string, and num << 1 is only an initial capacity.
     */
    private String repeatPlaceholders(int num) {
        if (num <= 0) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder(num << 1);
            builder.append(placeholderPrefix());
            int i = 1;
            // The comparison uses i before it is incremented: for num 3 it tests 1 < 3, 2 < 3, 3 <
            // 3, so the suffix is appended twice.
            while (i++ < num) {
                builder.append(placeholderSuffix());
            }
            return builder.toString();
        }
    }

    /**
     * Double-checked locking; the volatile field lets threads that skip the lock see a fully built
     * instance. Only the first caller's context is used.
     */
    public static CacheDatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheDatabaseManager.class) {
                if (instance == null) {
                    instance = new CacheDatabaseManager(context);
                }
            }
        }
        return instance;
    }

    private CacheDatabaseManager(Context context) {
        // Keeps only the application context, so the singleton holds no reference to the caller's
        // own context.
        helper = new CacheDatabaseHelper(context.getApplicationContext());
        recordsByType.put(0, new ConcurrentHashMap<String, CacheEntry>());
        recordsByType.put(1, new ConcurrentHashMap<String, CacheEntry>());

    }

    /**
     * An empty key returns null. A memory hit returns the stored object. On a miss, the code
     * queries by key and type, reads only the first row and caches what it builds. Any exception,
     * including one from opening the database, also yields null.
     */
    public CacheEntry find(String key, int type) {
        if (TextUtils.isEmpty(key)) {
            return null;
        } else {
            Map<String, CacheEntry> cache = recordsByType.get(type);
            CacheEntry entry = cache == null? null : cache.get(key);
            if (entry != null) {
                return entry;
            } else {
                try {
                    SQLiteDatabase database = helper.getReadableDatabase();
                    Cursor cursor = database.query(cacheTableName(), null, keyWhereStatement(),
                            new String[]{
                                    key, String.valueOf(type)
                            }, null, null, null, queryLimit());
                    if (cursor != null) {
                        if (cursor.getCount() > 0 && cursor.moveToNext()) {
                            String cKey = cursor.getString(cursor.getColumnIndex(keyColumn()));
                            String cCacheKey = cursor.getString(cursor.getColumnIndex(cacheKeyColumn()));
                            int cSuffix = cursor.getInt(cursor.getColumnIndex(suffixColumn()));
                            // The type comes from the argument, not from a column, so the entry
                            // always matches the map it is cached in.
                            int cType = type;
                            String cUrl = cursor.getString(cursor.getColumnIndex(urlColumn()));
                            entry = new CacheEntry(cKey, cCacheKey, cSuffix, cType, cUrl);
                        }
                        cursor.close();
                    }

                    if (entry != null) {
                        if (cache != null) {
                            cache.put(key, entry);
                        }
                    }
                    return entry;
                } catch (Throwable t) {
                    return null;
                }
            }
        }

    }


    /**
     * A null entry is ignored. The map is updated synchronously, so a find issued right after save
     * sees the entry even before the queued insert has run.
     */
    public void save(final CacheEntry entry) {
        if (entry != null) {
            // 缓存相应的记录
            Map<String, CacheEntry> cache = recordsByType.get(entry.type);
            if (cache != null) {
                cache.put(entry.key, entry);
            }

            // 保存记录到数据库
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Clearing bindings before rebinding keeps values from the previous insert
                        // out of this one.
                        if (insertStatement == null) {
                            SQLiteDatabase database = helper.getWritableDatabase();
                            insertStatement = database.compileStatement(insertSql());
                        } else {
                            insertStatement.clearBindings();
                        }
                        // Five parameters are bound in this order: key, url, length, type, extra.
                        // The statement text must list its placeholders in the same order.
                        insertStatement.bindString(1, entry.key);
                        insertStatement.bindString(2, entry.url);
                        insertStatement.bindLong(3, entry.length);
                        insertStatement.bindLong(4, entry.type);
                        insertStatement.bindString(5, entry.extra);

                        // Errors are swallowed, so if the insert fails the record exists only in
                        // memory until the process ends.
                        insertStatement.executeInsert();
                    } catch (Throwable ignored) {
                    }
                }

                public static String insertSql() {
                    return StringDecryptor.decrypt("d4ce2235c256c90f80b03a7c6de6bab7fcaf2bd8b5bb6ff6e67ac7f53e764916ded7d89837a79fbaba9f2964bf4a819abb6ee3c346a8dbb7bf8035c8180d5085354884429dd35e2e63e1595f698e50d0c58b727c94aafb0439ff7c98e8718dd0", "46ead6e163b5d450");
                }
            });
        }
    }

    /**
     * Does nothing for a null or empty collection. The argument array holds the keys followed by
     * the type. For example, keys {a, b} with type 1 give ["a", "b", "1"], matched by two
     * generated placeholders and one more for the type. Unlike save, this runs on the caller's
     * thread, not the executor.
     */
    public void removeKeys(Collection<String> keys, int type) {
        if (keys != null && !keys.isEmpty()) {
            String[] args = new String[keys.size() + 1];

            // idx starts at -1 and is pre-incremented, so the first key lands in slot 0 and the
            // type lands in slot keys.size().
            int idx = -1;
            Map<String, CacheEntry> cache = recordsByType.get(type);
            for (String key : keys) {
                if (cache != null) {
                    cache.remove(key);
                }
                args[++idx] = key;
            }
            args[++idx] = String.valueOf(type);
            try {
                SQLiteDatabase database = helper.getWritableDatabase();
                // The clause is joined from the key fragment, keys.size() placeholders, the list
                // suffix and the type fragments, so the bind order matches args.
                database.delete(cacheTableNameForDelete(), keyWhereClause() +
                        repeatPlaceholders(keys.size()) + keyListSuffix() + typeWherePrefix() + typeWhereSuffix(), args);

            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * The map is cleared at once. The row delete is queued behind any saves already submitted, so
     * those rows are written first and then removed.
     */
    public void clearType(final int type) {
        // 内存缓存清除
        Map<String, CacheEntry> cache = recordsByType.get(type);
        if (cache != null) {
            cache.clear();
        }

        // 数据库清除
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteDatabase database = helper.getWritableDatabase();
                    database.delete(clearTableName(), typeWhereClause(), new String[]{String.valueOf(type)});
                } catch (Throwable ignored) {
                }
            }

            public static String typeWhereClause() {
                return StringDecryptor.decrypt("68a606b0a1cb87ca8a389a45f317d720", "6d10cda86506b209");
            }


            public static String clearTableName() {
                return StringDecryptor.decrypt("3c0962dd56c3bf0f7faca840628f83c6bb7e91717a94c52063b5c8e729dab14c", "6d10cda86506b209");
            }

        });
    }

    public static String cacheTableName() {
        return StringDecryptor.decrypt("01230147a68f773f29c49de1902b468f40379f30a310929693b76543a55c82fd", "14ed4e22844c50ce");
    }

    public static String typeWherePrefix() {
        return StringDecryptor.decrypt("5c63a912d591672a15410bff308a5481", "14ed4e22844c50ce");
    }

    public static String keyListSuffix() {
        return StringDecryptor.decrypt("92a2e9034870dce23e0d49cdb492bbd4", "14ed4e22844c50ce");
    }

    public static String cacheKeyColumn() {
        return StringDecryptor.decrypt("d2d1e982d709adfdb11def47996a963b", "14ed4e22844c50ce");
    }

    public static String placeholderSuffix() {
        return StringDecryptor.decrypt("3602f9d06dc11da17e7d463be7bccf5a", "14ed4e22844c50ce");
    }

    public static String queryLimit() {
        return StringDecryptor.decrypt("a6790597083cc7a5d230cb2938bacecc", "14ed4e22844c50ce");
    }

    public static String suffixColumn() {
        return StringDecryptor.decrypt("b1ef4e1be83eb5ab915ae8090b3b1fc7", "14ed4e22844c50ce");
    }

    public static String typeWhereSuffix() {
        return StringDecryptor.decrypt("033426494ce28184c4bfc703b0fabec3", "14ed4e22844c50ce");
    }

    public static String keyWhereClause() {
        return StringDecryptor.decrypt("641844c4ca06f2ccd727d5dbb7d97a6a", "14ed4e22844c50ce");
    }

    public static String executorThreadName() {
        return StringDecryptor.decrypt("326bc7e5c4bb984b683b3caa1774ec20", "14ed4e22844c50ce");
    }

    public static String keyColumn() {
        return StringDecryptor.decrypt("faf94c4493c5c86e5e38dcfe8a88f56c", "14ed4e22844c50ce");
    }

    public static String urlColumn() {
        return StringDecryptor.decrypt("1695db247a15692f1c0fd8a65b962154", "14ed4e22844c50ce");
    }

    public static String placeholderPrefix() {
        return StringDecryptor.decrypt("b982ffb4021634518949891183410e22", "14ed4e22844c50ce");
    }

    public static String keyWhereStatement() {
        return StringDecryptor.decrypt("56f7aa1fe98802de465b8bbc9b6bd5bedb89e3b984c5378023827b44e1f51640", "14ed4e22844c50ce");
    }

    /**
     * Returns the same value as cacheTableName.
     */
    public static String cacheTableNameForDelete() {
        return StringDecryptor.decrypt("01230147a68f773f29c49de1902b468f40379f30a310929693b76543a55c82fd", "14ed4e22844c50ce");
    }

}
