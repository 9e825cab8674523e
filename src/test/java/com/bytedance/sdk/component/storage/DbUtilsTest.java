package com.bytedance.sdk.component.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.component.remote.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbUtilsTest {

    /** Rows go into the SDK database and come back, change and go. */
    @Test
    public void rowsAreStoredQueriedUpdatedAndDeleted() {
        Context context = RuntimeEnvironment.getApplication();
        ComponentManager.getInstance().setContext(context);
        ComponentManager.getInstance().setDatabaseProvider(DatabaseProvider.INSTANCE);
        DbUtils.execSql(context, "CREATE TABLE IF NOT EXISTS entries (k TEXT, v TEXT)");
        ContentValues values = new ContentValues();
        values.put("k", "a");
        values.put("v", "1");
        DbUtils.insert(context, "entries", values);
        values.put("v", "2");
        assertEquals(1, DbUtils.update(context, "entries", values, "k = ?", new String[]{"a"}));
        try (Cursor cursor = DbUtils.query(context, "entries", null, "k = ?", new String[]{"a"}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("2", cursor.getString(cursor.getColumnIndex("v")));
        }
        assertEquals(1, DbUtils.delete(context, "entries", "k = ?", new String[]{"a"}));
    }

    @Test
    public void queryOfAMissingTableGivesAnEmptyCursor() {
        Context context = RuntimeEnvironment.getApplication();
        ComponentManager.getInstance().setContext(context);
        ComponentManager.getInstance().setDatabaseProvider(DatabaseProvider.INSTANCE);
        try (Cursor cursor = DbUtils.query(context, "no_such_table", null, null, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
    }

    /** A database left at a newer schema version, as after going back to an older app, still opens. */
    @Test
    public void databaseOfANewerVersionStillOpens() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase newer = context.openOrCreateDatabase(DatabaseHelper.getDbName(), Context.MODE_PRIVATE, null);
        newer.setVersion(2);
        newer.close();
        DatabaseHelper helper = new DatabaseHelper(context);
        assertEquals(1, helper.getWritableDatabase().getVersion());
        helper.close();
    }
}
