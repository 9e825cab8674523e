/*
 * Wraps a SQLite connection in SafeDatabase. Its insert, update, delete, query, execSql and
 * bulkInsert methods fetch the connection lazily from ComponentManager's database provider. They
 * suppress failures unless a transaction is open on that connection. Outside a transaction a
 * failure gives a default result instead: 0 rows for update and delete, -1 for insert, an empty
 * cursor for query, and nothing for execSql. bulkInsert writes a list of CacheEntry rows in one
 * transaction, encoding each entry's JSON through ComponentManager's encoder.
 */
package com.bytedance.sdk.component.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache4.LogHelper;
import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;

import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

class DbManager {

    private SafeDatabase safeDatabase;
    private Context context;

    /**
     * Keeps the application context, not the caller's. A null context throws before safeDatabase
     * is created; that exception is swallowed, so getDatabase then returns null.
     */
    DbManager(Context context) {
        try {
            this.context = context.getApplicationContext();
            if (safeDatabase == null)
                safeDatabase = new SafeDatabase();
        } catch (Throwable t) {
            //ignored
        }
    }

    public SafeDatabase getDatabase() {
        return safeDatabase;
    }

    public class SafeDatabase {
        /**
         * volatile because ensureOpen replaces this handle when it is null or closed, and other
         * threads read it without the lock.
         */
        private volatile SQLiteDatabase db = null;

        /**
         * The connection comes from ComponentManager's provider and context, not from DbManager's
         * own context. The double check inside the lock on this SafeDatabase stops concurrent
         * callers from fetching two connections.
         */
        private void ensureOpen() {
            try {
                if (db == null || !db.isOpen()) {
                    synchronized (this) {
                        if (db == null || !db.isOpen()) {
                            db = ComponentManager.getInstance().getDbProvider().getDatabase(ComponentManager.getInstance().getContext());
                            db.setLockingEnabled(false);
                            LogHelper.debug(getEnsureOpenTag());
                        }
                    }
                }
            } catch (Throwable t) {
                // If fetching fails, db may stay null, and the caller's next db call throws a
                // NullPointerException that the caller's own catch handles. For example, if the
                // provider throws on the first use, execSql hits null at db.execSQL, finds no
                // transaction, and returns silently.
                t.printStackTrace();
                if (isInTransaction()) {
                    throw t;
                }
            }
        }

        /**
         * Reads the volatile field once, so the null check and inTransaction run on the same
         * object.
         */
        private boolean isInTransaction() {
            SQLiteDatabase database = db;
            return database != null && database.inTransaction();
        }

        public void execSql(String sql) throws SQLException {
            try {
                ensureOpen();
                db.execSQL(sql);
            } catch (Throwable t) {
                if (isInTransaction()) {
                    throw t;
                }
            }
        }

        public Cursor query(String table, String[] columns, String selection,
                            String[] selectionArgs, String groupBy, String having,
                            String orderBy) {
            Cursor cursor = null;
            try {
                ensureOpen();
                cursor = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
            } catch (Throwable t) {
                t.printStackTrace();
                // The empty cursor is set before the transaction check, so outside a transaction
                // callers get a zero-row cursor rather than null.
                cursor = new EmptyCursor();
                if (isInTransaction()) {
                    throw t;
                }
            }
            return cursor;
        }

        /**
         * Catches only Exception, so Errors propagate even outside a transaction, unlike query and
         * execSql, which catch Throwable.
         */
        public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
            int result = 0;
            try {
                ensureOpen();
                result = db.update(table, values, whereClause, whereArgs);
            } catch (Exception e) {
                e.printStackTrace();
                if (isInTransaction()) {
                    throw e;
                }
            }
            return result;
        }

        public long insert(String table, String nullColumnHack, ContentValues values) {
            // -1 matches SQLiteDatabase.insert's own failure value, so callers see one code
            // whether the insert failed inside or outside SQLite.
            long result = -1;
            try {
                ensureOpen();
                result = db.insert(table, nullColumnHack, values);
            } catch (Exception e) {
                e.printStackTrace();
                if (isInTransaction()) {
                    throw e;
                }
            }
            return result;
        }

        /**
         * synchronized on this SafeDatabase, so bulkInsert calls run one at a time, though the
         * other methods are not held off. Null entries and entries with null data are skipped, as
         * are entries whose encoded text is empty. For example, three entries where the second has
         * null data insert two rows, yet the log reports 3.
         */
        public synchronized void bulkInsert(String table, String nullColumnHack, List<CacheEntry> dbCacheModels) {
            try {
                ensureOpen();
                db.beginTransaction();
                // One ContentValues is reused for every row. The clear below stops one entry's
                // columns from carrying over into the next.
                ContentValues values = new ContentValues();
                for (int i = 0; i < dbCacheModels.size(); i++) {
                    CacheEntry dbCacheModel = dbCacheModels.get(i);
                    if (dbCacheModel != null) {
                        JSONObject jsonObject = dbCacheModel.getData();
                        if (jsonObject != null) {
                            values.put(getKeyColumn(), dbCacheModel.getId());
                            String encodeResult = ComponentManager.getInstance().getEncoder().encode(jsonObject.toString());
                            if (!TextUtils.isEmpty(encodeResult)) {
                                values.put(getValueColumn(), encodeResult);
                                values.put(getTimeColumn(), System.currentTimeMillis());
                                values.put(getFlagColumn(), 0);
                                values.put(getTypeColumn(), 1);
                                // SQLiteDatabase.insert reports a row failure by returning -1
                                // rather than throwing. The ignored result therefore lets the
                                // transaction still commit the other rows.
                                db.insert(table, nullColumnHack, values);
                            }
                            values.clear();
                        }
                    }
                }
                // Marked successful only after the whole loop, so an exception midway lets
                // endTransaction in finally roll back every row from this call.
                db.setTransactionSuccessful();
                LogHelper.infoTagged(getBulkInsertSuccessTag(), table + getBulkInsertLogSuffix() + dbCacheModels.size());
            } catch (Exception e) {
                LogHelper.infoTagged(getBulkInsertErrorTag(), table + getBulkInsertFailPrefix() + dbCacheModels.size());
                e.printStackTrace();
                // Any exception after beginTransaction succeeds finds the transaction still open,
                // so it is logged and rethrown. Only failures before the transaction starts are
                // swallowed.
                if (isInTransaction()) {
                    throw e;
                }
            } finally {
                // The null check covers the case where ensureOpen left db null.
                if (db != null) db.endTransaction();
            }
        }

        public int delete(String table, String whereClause, String[] whereArgs) {
            int affectedNum = 0;
            try {
                ensureOpen();
                affectedNum = db.delete(table, whereClause, whereArgs);
            } catch (Exception e) {
                e.printStackTrace();
                if (isInTransaction()) {
                    throw e;
                }
            }
            return affectedNum;
        }

        /**
         * getKeyColumn, getValueColumn, getTimeColumn, getFlagColumn and getTypeColumn name the
         * five columns that each bulkInsert row sets. Every call recomputes them through
         * StringDecryptor.
         */
        public static String getValueColumn() {
            return StringDecryptor.decrypt("68ec281c8a5593add2fbcc82cc3ad281", "9199325324d59519");
        }

        public static String getFlagColumn() {
            return StringDecryptor.decrypt("e10abd08012a66bf97f83e85b5956947", "9199325324d59519");
        }

        public static String getBulkInsertLogSuffix() {
            return StringDecryptor.decrypt("ea37bef65c64fc1dd95dfe894f5e46e56a2e7650839dfe08fa51127a98709124", "9199325324d59519");
        }

        public static String getTypeColumn() {
            return StringDecryptor.decrypt("84544d8740ac66370d1b26d73436fd3c", "9199325324d59519");
        }

        public static String getKeyColumn() {
            return StringDecryptor.decrypt("e629aa2216e54bb956ee1f6f841f72f8", "9199325324d59519");
        }

        public static String getBulkInsertErrorTag() {
            return StringDecryptor.decrypt("d59cc9adac3626e07c5b188619e2b80d", "9199325324d59519");
        }

        /**
         * Gets the same arguments as getBulkInsertErrorTag, so bulkInsert's success and failure
         * lines share one tag.
         */
        public static String getBulkInsertSuccessTag() {
            return StringDecryptor.decrypt("d59cc9adac3626e07c5b188619e2b80d", "9199325324d59519");
        }

        public static String getTimeColumn() {
            return StringDecryptor.decrypt("6a74cf12fdc141254c0d513de6af40eb", "9199325324d59519");
        }

        public static String getBulkInsertFailPrefix() {
            return StringDecryptor.decrypt("5af73d50ae1850302f0f5661524b29f57836494a988c0e28be420f3a5febca79", "9199325324d59519");
        }

        public static String getEnsureOpenTag() {
            return StringDecryptor.decrypt("0964080829335223bb4bf025975c22287d64ec49e7b8e92b9bb3c21363417e7f995921e823821b300ec72b3d8bea1156", "9199325324d59519");
        }
    }

    /**
     * 尝试读方法没有数据的时候需要要一个空的cursor 通过异常触发
     */
    private class EmptyCursor extends AbstractCursor {

        /**
         * With a count of 0, AbstractCursor's move methods return false on the first call, so read
         * loops end before reaching the getters below.
         */
        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public String[] getColumnNames() {
            return new String[0];
        }

        @Override
        public String getString(int column) {
            return null;
        }

        @Override
        public short getShort(int column) {
            return 0;
        }

        @Override
        public int getInt(int column) {
            return 0;
        }

        @Override
        public long getLong(int column) {
            return 0;
        }

        @Override
        public float getFloat(int column) {
            return 0;
        }

        @Override
        public double getDouble(int i) {
            return 0;
        }

        @Override
        public boolean isNull(int column) {
            // Every column reads as null, matching the null from getString and the 0 from the
            // numeric getters.
            return true;
        }
    }
}
