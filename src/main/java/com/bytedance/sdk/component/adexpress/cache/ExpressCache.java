/*
 * Keeps AdSourceInfo template records in a process-wide singleton that pairs a size-bounded
 * in-memory LruCache with a database table reached through AdManager. Reads check memory first and
 * fall back to cursor queries. Every row read or saved is put into memory keyed by its name, while
 * removals evict from memory before deleting rows. Table, column, clause and log strings all come
 * from static getters that call StringDecryptor.decrypt with a fixed input and one shared key, so
 * getters with identical inputs return the same string. Each database method does nothing, or
 * returns null, when AdManager has no database.
 */
package com.bytedance.sdk.component.adexpress.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.bytedance.sdk.component.adexpress.core.manager.AdManager;
import com.bytedance.sdk.component.adexpress.template.AdSourceInfo;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Only one instance exists: the constructor is private and callers go through getInstance.
 */
public class ExpressCache {
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed instance.
     */
    private static volatile ExpressCache instance = null;
    /**
     * Guards every get, put and remove on cache, since the same instance is shared by all callers.
     */
    private final Object lock = new Object();
    public static int cacheSize = 20;
    /**
     * Built once per instance from cacheSize. Because each entry weighs 1, the limit counts
     * entries: with the default of 20, the 21st distinct name evicts the least recently used
     * entry.
     */
    private LruCache<String, AdSourceInfo> cache = new LruCache<String, AdSourceInfo>(cacheSize) {
        @Override
        protected int sizeOf(String str, AdSourceInfo adSourceInfo) {
            return weigh(str, adSourceInfo);
        }

        // Every entry counts as one unit of the cache size.
        protected int weigh(String str, AdSourceInfo adSourceInfo) {
            return 1;
        }
    };
    /**
     * Receives the name of every record that enters the cache through getTemplate, loadAll or
     * saveTemplate; the synchronized wrapper makes concurrent adds from those methods consistent.
     */
    private Set<String> loadedKeys = Collections.synchronizedSet(new HashSet());

    /**
     * Only takes effect if called before the first getInstance, because the LruCache reads
     * cacheSize when the singleton is built and is never resized afterwards.
     */
    public static void setCacheSize(int i) {
        cacheSize = i;
    }

    /**
     * Drops one name from memory only; the database row is left to the caller. Empty or null names
     * are ignored.
     */
    private void evictEntry(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // An empty cache has nothing to remove, so the lock is skipped in that case.
        if (this.cache != null && this.cache.size() > 0) {
            synchronized (this.lock) {
                this.cache.remove(str);
            }
        }
    }

    // Returns the stored names matching the lookup value, or null when there are none or the read fails.
    Set<String> queryKeysByName(String str) {
        if (TextUtils.isEmpty(str) || AdManager.getInstance().getDatabase() == null) {
            return null;
        }
        HashSet hashSet = new HashSet();
        // Queries all columns with the lookup clause, binding str as its only argument.
        Cursor query = AdManager.getInstance().getDatabase().query(getNameQueryTable(), null, getLookupWhereClause(), new String[]{str}, null, null, null);
        if (query != null) {
            try {
                // No matching rows gives null rather than an empty set, so callers must handle
                // null for both "none" and "failed".
                if (!query.moveToFirst()) {
                    return null;
                }
                do {
                    // Reads the column from getKeyColumnSelect, which shares its input with
                    // getNameColumnRead. Duplicate values across rows collapse into one set entry.
                    hashSet.add(query.getString(query.getColumnIndex(getKeyColumnSelect())));
                } while (query.moveToNext());
                return hashSet;
            } catch (Exception e) {
                Log.e(getLogTag(), "", e);
            } finally {
                query.close();
            }
        }
        return null;
    }

    /**
     * Double-checked locking: the outer check avoids locking once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static ExpressCache getInstance() {
        if (instance == null) {
            synchronized (ExpressCache.class) {
                if (instance == null) {
                    instance = new ExpressCache();
                }
            }
        }
        return instance;
    }

    /**
     * Joins the SQL pieces in a fixed order, and the result text follows that order exactly. Some
     * getters appear more than once: getNameColumnDefinition twice and getVersionSqlPart three
     * times.
     */
    public static String buildCreateTableSql() {
        return getCreateTableStart() + getTableNameClause() + getCreateTableBody() + getKeyColumnDefinition() + getNameColumnDefinition() + getPathColumnDefinition() + getHashColumnDefinitionSql() + getHashColumnDefinition() + getNameColumnDefinition() + getTypeColumnValue() + getVersionSqlPart() + getTypeColumnDefinitionSql() + getVersionSqlPart() + getHashColumnValue() + getVersionSqlPart() + getTimeColumnDefinition() + getClosingSqlPart() + getTailSqlPart();
    }

    private ExpressCache() {
    }

    /**
     * A memory hit returns at once without touching the database. On a miss, the rows matching the
     * key clause are read, each is cached under its name, and the last row is returned. For
     * example, rows A then B cache both and return B.
     */
    AdSourceInfo getTemplate(String str) {
        if (TextUtils.isEmpty(str) || AdManager.getInstance().getDatabase() == null) {
            return null;
        }
        AdSourceInfo adSourceInfo;
        synchronized (this.lock) {
            adSourceInfo = this.cache.get(String.valueOf(str));
        }
        if (adSourceInfo != null) {
            return adSourceInfo;
        }
        // The cache is checked outside the cursor work, so two threads missing at once may both
        // query and both put. The later put simply replaces the earlier one.
        Cursor query = AdManager.getInstance().getDatabase().query(getTemplateTable(), null, getKeyWhereClause(), new String[]{str}, null, null, null);
        if (query != null) {
            try {
                if (!query.moveToFirst()) {
                    return null;
                }
                AdSourceInfo adSourceInfo2 = null;
                do {
                    String string = query.getString(query.getColumnIndex(getKeyColumnRead()));
                    String string2 = query.getString(query.getColumnIndex(getNameColumnRead()));
                    String string3 = query.getString(query.getColumnIndex(getTypeColumnRead()));
                    String string4 = query.getString(query.getColumnIndex(getTypeColumnRead2()));
                    String string5 = query.getString(query.getColumnIndex(getSourceColumnRead()));
                    String string6 = query.getString(query.getColumnIndex(getHashColumnRead()));
                    Long valueOf = Long.valueOf(query.getLong(query.getColumnIndex(getTimeColumn())));
                    // Fields are read by the column strings of their getters and chained into a
                    // new record, with the time taken from a long column.
                    adSourceInfo2 = new AdSourceInfo().setKey(string).setName(string2).setPath(string3).setType(string4).setSource(string5).setHash(string6).setTime(valueOf);
                    synchronized (this.lock) {
                        // Keyed by the name column of the row, not by the str argument used for
                        // the lookup.
                        this.cache.put(string2, adSourceInfo2);
                    }
                    this.loadedKeys.add(string2);
                } while (query.moveToNext());
                return adSourceInfo2;
            } catch (Throwable th) {
                Logger2.error(getGetErrorTag(), getReadErrorMessageAlt(), th);
            } finally {
                query.close();
            }
        }
        return null;
    }

    /**
     * Reads the whole table into a new list. It returns null only when there is no database, an
     * empty list for an empty table, and the rows read so far if an error stops the loop.
     */
    List<AdSourceInfo> loadAll() {
        if (AdManager.getInstance().getDatabase() == null) {
            return null;
        }
        ArrayList<AdSourceInfo> arrayList = new ArrayList<>();
        Cursor query = AdManager.getInstance().getDatabase().query(getAllTemplatesTable(), null, null, null, null, null, null);
        if (query != null) {
            try {
                // The cursor starts before the first row, so moveToNext alone visits every row,
                // including the first.
                while (query.moveToNext()) {
                    String string = query.getString(query.getColumnIndex(getKeyColumnList()));
                    String string2 = query.getString(query.getColumnIndex(getNameColumnList()));
                    String string3 = query.getString(query.getColumnIndex(getPathColumnList()));
                    String string4 = query.getString(query.getColumnIndex(getTypeColumnList()));
                    String string5 = query.getString(query.getColumnIndex(getSourceColumnList()));
                    String string6 = query.getString(query.getColumnIndex(getHashColumnList()));
                    Long valueOf = Long.valueOf(query.getLong(query.getColumnIndex(getTimeColumnList())));
                    arrayList.add(new AdSourceInfo().setKey(string).setName(string2).setPath(string3).setType(string4).setSource(string5).setHash(string6).setTime(valueOf));
                    synchronized (this.lock) {
                        // Stores the object just added to the list, so the returned list and the
                        // cache hold the same instances.
                        this.cache.put(string2, arrayList.get(arrayList.size() - 1));
                    }
                    this.loadedKeys.add(string2);
                }
            } catch (Throwable th) {
                Logger2.error(getLoadAllErrorTag(), getReadErrorMessage(), th);
            } finally {
                query.close();
            }
        }
        return arrayList;
    }

    /**
     * Upserts one record by name. A null record, a missing database or an empty name does nothing,
     * because the name is both the match value and the cache key.
     */
    void saveTemplate(AdSourceInfo adSourceInfo) {
        if (adSourceInfo == null || AdManager.getInstance().getDatabase() == null || TextUtils.isEmpty(adSourceInfo.getName())) {
            return;
        }
        Cursor query = AdManager.getInstance().getDatabase().query(getExistsTable(), null, getExistsWhereClause(), new String[]{adSourceInfo.getName()}, null, null, null);
        // A null cursor counts as "not found", which sends the record down the insert path.
        boolean z = query != null && query.getCount() > 0;
        if (query != null) {
            try {
                // Close failures are ignored, since only the existence flag is needed from this
                // cursor.
                query.close();
            } catch (Throwable unused) {
            }
        }
        // Fields map to the columns of their getters. The path goes under getKeyColumnTypeWrite's
        // column, whose input matches getPathColumnList and getTypeColumnRead, the getters that
        // read it back in loadAll and getTemplate.
        ContentValues contentValues = new ContentValues();
        contentValues.put(getKeyColumnWrite(), adSourceInfo.getKey());
        contentValues.put(getNameColumnWrite(), adSourceInfo.getName());
        contentValues.put(getKeyColumnTypeWrite(), adSourceInfo.getPath());
        contentValues.put(getTypeColumnWrite(), adSourceInfo.getType());
        contentValues.put(getSourceColumnWrite(), adSourceInfo.getSource());
        contentValues.put(getHashColumnWrite(), adSourceInfo.getHash());
        contentValues.put(getTimeColumnWrite(), adSourceInfo.getTime());
        // An existing name updates the rows matching it; otherwise a single new row is inserted.
        if (z) {
            AdManager.getInstance().getDatabase().update(getUpdateTable(), contentValues, getUpdateWhereClause(), new String[]{adSourceInfo.getName()});
        } else {
            AdManager.getInstance().getDatabase().insert(getInsertTable(), contentValues);
        }
        // Memory is updated after the database write and holds the caller's object reference
        // itself.
        synchronized (this.lock) {
            this.cache.put(adSourceInfo.getName(), adSourceInfo);
        }
        this.loadedKeys.add(adSourceInfo.getName());
    }

    /**
     * For each name, the entry is evicted from memory and its rows are deleted with the delete
     * clause, using the name as the only argument. A null or empty set, or a missing database,
     * does nothing.
     */
    void removeAll(Set<String> set) {
        if (set == null || set.isEmpty() || AdManager.getInstance().getDatabase() == null) {
            return;
        }
        // Iterating over an array copy keeps the loop independent of later changes to the caller's
        // set.
        String[] strArr = (String[]) set.toArray(new String[set.size()]);
        if (strArr.length > 0) {
            for (int i = 0; i < strArr.length; i++) {
                evictEntry(strArr[i]);
                AdManager.getInstance().getDatabase().delete(getDeleteTable(), getDeleteWhereClause(), new String[]{strArr[i]});
            }
        }
    }

    /**
     * Has the same input as getHashColumnValue, getHashColumnWrite and getHashColumnList, so all
     * four return one string, the hash column read here by getTemplate.
     */
    public static String getHashColumnRead() {
        return StringDecryptor.decrypt("176484968e1172594fbd3bfce7363a9c", "85d82ebd2677cca4");
    }

    /**
     * Shares its input with getTimeColumnWrite, getTimeColumnDefinition and getTimeColumnList.
     */
    public static String getTimeColumn() {
        return StringDecryptor.decrypt("5effe8cf2dd71d631d7fa1a55cc54a87", "85d82ebd2677cca4");
    }

    /**
     * Shares its input with getTypeColumnList, getTypeColumnRead2 and getTypeColumnValue.
     */
    public static String getTypeColumnWrite() {
        return StringDecryptor.decrypt("467ed356a2cb2be931a2af8491e1ce25", "85d82ebd2677cca4");
    }

    /**
     * Shares its input with getSourceColumnRead, getSourceColumnList and
     * getTypeColumnDefinitionSql.
     */
    public static String getSourceColumnWrite() {
        return StringDecryptor.decrypt("3d3d56ae048bf094e33d3a340bdf8c20", "85d82ebd2677cca4");
    }

    public static String getHashColumnDefinition() {
        return StringDecryptor.decrypt("6d4320471d8cfb6d976198dc7a5d6575", "85d82ebd2677cca4");
    }

    /**
     * Eight getters share this input: the delete, name-query, update, exists, create-table,
     * insert, template and all-templates table getters. Every statement in this class therefore
     * names one table.
     */
    public static String getDeleteTable() {
        return StringDecryptor.decrypt("b350a8e92ced19853ea2c1b046f46dd409834214993f136b602da3d21725db00", "85d82ebd2677cca4");
    }

    public static String getNameQueryTable() {
        return StringDecryptor.decrypt("b350a8e92ced19853ea2c1b046f46dd409834214993f136b602da3d21725db00", "85d82ebd2677cca4");
    }

    public static String getUpdateTable() {
        return StringDecryptor.decrypt("b350a8e92ced19853ea2c1b046f46dd409834214993f136b602da3d21725db00", "85d82ebd2677cca4");
    }

    public static String getSourceColumnRead() {
        return StringDecryptor.decrypt("3d3d56ae048bf094e33d3a340bdf8c20", "85d82ebd2677cca4");
    }

    public static String getHashColumnValue() {
        return StringDecryptor.decrypt("176484968e1172594fbd3bfce7363a9c", "85d82ebd2677cca4");
    }

    /**
     * Shares its input with getNameColumnList, getPathColumnDefinition, getNameColumnRead and
     * getKeyColumnSelect, so queryKeysByName collects the same column that saveTemplate writes
     * names to.
     */
    public static String getNameColumnWrite() {
        return StringDecryptor.decrypt("128bf0c6430652b91851f19cc62b4110", "85d82ebd2677cca4");
    }

    public static String getPathColumnList() {
        return StringDecryptor.decrypt("6d4320471d8cfb6d976198dc7a5d6575", "85d82ebd2677cca4");
    }

    public static String getNameColumnList() {
        return StringDecryptor.decrypt("128bf0c6430652b91851f19cc62b4110", "85d82ebd2677cca4");
    }

    /**
     * Shares its input with getUpdateWhereClause, getExistsWhereClause and getKeyWhereClause, so
     * delete, update, the existence check and getTemplate all filter with one clause.
     */
    public static String getDeleteWhereClause() {
        return StringDecryptor.decrypt("3699d00c75c8fe5588a441413054259c", "85d82ebd2677cca4");
    }

    public static String getTailSqlPart() {
        return StringDecryptor.decrypt("cc59710079ed682f2e48ef2ecf50eb61", "85d82ebd2677cca4");
    }

    public static String getExistsTable() {
        return StringDecryptor.decrypt("b350a8e92ced19853ea2c1b046f46dd409834214993f136b602da3d21725db00", "85d82ebd2677cca4");
    }

    public static String getNameColumnDefinition() {
        return StringDecryptor.decrypt("2e5a3da8d2eb5b17700a0289c34ac29a", "85d82ebd2677cca4");
    }

    /**
     * The one where clause with a different input from the other four; only queryKeysByName uses
     * it.
     */
    public static String getLookupWhereClause() {
        return StringDecryptor.decrypt("01557c279d4cf6d8329923c1c76c2383", "85d82ebd2677cca4");
    }

    public static String getClosingSqlPart() {
        return StringDecryptor.decrypt("637ac2a5adb9a68a71df7a53f91b0b1f", "85d82ebd2677cca4");
    }

    public static String getSourceColumnList() {
        return StringDecryptor.decrypt("3d3d56ae048bf094e33d3a340bdf8c20", "85d82ebd2677cca4");
    }

    public static String getHashColumnWrite() {
        return StringDecryptor.decrypt("176484968e1172594fbd3bfce7363a9c", "85d82ebd2677cca4");
    }

    /**
     * Shares its input with getKeyColumnDefinition, getKeyColumnList and getKeyColumnRead.
     */
    public static String getKeyColumnWrite() {
        return StringDecryptor.decrypt("2259876698f6800279c046e84503fb40", "85d82ebd2677cca4");
    }

    public static String getTimeColumnWrite() {
        return StringDecryptor.decrypt("5effe8cf2dd71d631d7fa1a55cc54a87", "85d82ebd2677cca4");
    }

    public static String getPathColumnDefinition() {
        return StringDecryptor.decrypt("128bf0c6430652b91851f19cc62b4110", "85d82ebd2677cca4");
    }

    /**
     * Same input as getReadErrorMessageAlt, so loadAll and getTemplate log the same message.
     */
    public static String getReadErrorMessage() {
        return StringDecryptor.decrypt("213630e80de19de0d0262f8c1989355dc22515dc962185e89115183d0183d25d", "85d82ebd2677cca4");
    }

    public static String getKeyColumnDefinition() {
        return StringDecryptor.decrypt("2259876698f6800279c046e84503fb40", "85d82ebd2677cca4");
    }

    public static String getTableNameClause() {
        return StringDecryptor.decrypt("b350a8e92ced19853ea2c1b046f46dd409834214993f136b602da3d21725db00", "85d82ebd2677cca4");
    }

    public static String getCreateTableBody() {
        return StringDecryptor.decrypt("f27e4b1f961ff67fa14c3b5594482d49fce65b9077d148389e01f29ef9dcfd9a50a2a14a4d2c4ff2048b892fa39db437", "85d82ebd2677cca4");
    }

    public static String getTimeColumnDefinition() {
        return StringDecryptor.decrypt("5effe8cf2dd71d631d7fa1a55cc54a87", "85d82ebd2677cca4");
    }

    public static String getNameColumnRead() {
        return StringDecryptor.decrypt("128bf0c6430652b91851f19cc62b4110", "85d82ebd2677cca4");
    }

    public static String getTypeColumnList() {
        return StringDecryptor.decrypt("467ed356a2cb2be931a2af8491e1ce25", "85d82ebd2677cca4");
    }

    public static String getReadErrorMessageAlt() {
        return StringDecryptor.decrypt("213630e80de19de0d0262f8c1989355dc22515dc962185e89115183d0183d25d", "85d82ebd2677cca4");
    }

    public static String getVersionSqlPart() {
        return StringDecryptor.decrypt("88c0f68ffb870952a11853009ff1ef68", "85d82ebd2677cca4");
    }

    public static String getHashColumnList() {
        return StringDecryptor.decrypt("176484968e1172594fbd3bfce7363a9c", "85d82ebd2677cca4");
    }

    public static String getCreateTableStart() {
        return StringDecryptor.decrypt("2c47ef7822bfa3fffe5bb0e1df91f9b8c16d8d2ed60a2de8c707e60d70153fe3", "85d82ebd2677cca4");
    }

    public static String getTimeColumnList() {
        return StringDecryptor.decrypt("5effe8cf2dd71d631d7fa1a55cc54a87", "85d82ebd2677cca4");
    }

    /**
     * Same input as getGetErrorTag and getLogTag, so all three log paths use one tag.
     */
    public static String getLoadAllErrorTag() {
        return StringDecryptor.decrypt("b2307908f4047afc2d17def9abd52a29", "85d82ebd2677cca4");
    }

    /**
     * Shares its input with getHashColumnDefinition, getPathColumnList and getTypeColumnRead.
     */
    public static String getKeyColumnTypeWrite() {
        return StringDecryptor.decrypt("6d4320471d8cfb6d976198dc7a5d6575", "85d82ebd2677cca4");
    }

    public static String getGetErrorTag() {
        return StringDecryptor.decrypt("b2307908f4047afc2d17def9abd52a29", "85d82ebd2677cca4");
    }

    public static String getInsertTable() {
        return StringDecryptor.decrypt("b350a8e92ced19853ea2c1b046f46dd409834214993f136b602da3d21725db00", "85d82ebd2677cca4");
    }

    public static String getTypeColumnRead() {
        return StringDecryptor.decrypt("6d4320471d8cfb6d976198dc7a5d6575", "85d82ebd2677cca4");
    }

    public static String getUpdateWhereClause() {
        return StringDecryptor.decrypt("3699d00c75c8fe5588a441413054259c", "85d82ebd2677cca4");
    }

    public static String getTypeColumnDefinitionSql() {
        return StringDecryptor.decrypt("3d3d56ae048bf094e33d3a340bdf8c20", "85d82ebd2677cca4");
    }

    public static String getExistsWhereClause() {
        return StringDecryptor.decrypt("3699d00c75c8fe5588a441413054259c", "85d82ebd2677cca4");
    }

    public static String getTypeColumnRead2() {
        return StringDecryptor.decrypt("467ed356a2cb2be931a2af8491e1ce25", "85d82ebd2677cca4");
    }

    public static String getTemplateTable() {
        return StringDecryptor.decrypt("b350a8e92ced19853ea2c1b046f46dd409834214993f136b602da3d21725db00", "85d82ebd2677cca4");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("b2307908f4047afc2d17def9abd52a29", "85d82ebd2677cca4");
    }

    public static String getKeyColumnSelect() {
        return StringDecryptor.decrypt("128bf0c6430652b91851f19cc62b4110", "85d82ebd2677cca4");
    }

    public static String getKeyWhereClause() {
        return StringDecryptor.decrypt("3699d00c75c8fe5588a441413054259c", "85d82ebd2677cca4");
    }

    public static String getTypeColumnValue() {
        return StringDecryptor.decrypt("467ed356a2cb2be931a2af8491e1ce25", "85d82ebd2677cca4");
    }

    public static String getKeyColumnList() {
        return StringDecryptor.decrypt("2259876698f6800279c046e84503fb40", "85d82ebd2677cca4");
    }

    public static String getHashColumnDefinitionSql() {
        return StringDecryptor.decrypt("fb3fbe32f98b919d511354a87bffcceb", "85d82ebd2677cca4");
    }

    public static String getAllTemplatesTable() {
        return StringDecryptor.decrypt("b350a8e92ced19853ea2c1b046f46dd409834214993f136b602da3d21725db00", "85d82ebd2677cca4");
    }

    public static String getKeyColumnRead() {
        return StringDecryptor.decrypt("2259876698f6800279c046e84503fb40", "85d82ebd2677cca4");
    }
}
