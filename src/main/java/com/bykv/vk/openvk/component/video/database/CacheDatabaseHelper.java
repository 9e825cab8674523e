/*
 * Opens and migrates a SQLite database through SQLiteOpenHelper. The library calls onCreate for a
 * new file and onUpgrade when the stored version is below DATABASE_VERSION. Every SQL statement,
 * and the database name passed to the superclass, comes from a static getter that decodes fixed
 * hex text with StringDecryptor each time it is called.
 */
package com.bykv.vk.openvk.component.video.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import obfuscation.runtime.strings.StringDecryptor;

public class CacheDatabaseHelper extends SQLiteOpenHelper {

    /**
     * The number is stored in the database file. Raising it makes SQLiteOpenHelper call onUpgrade
     * with the old number on the next open, so onUpgrade needs a matching branch for it.
     */
    private static final int DATABASE_VERSION = 3;

    public CacheDatabaseHelper(Context context) {
        super(context, getDatabaseFileName(), null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(getCreateTableSql());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String upgradeSql = getUpgradeSql();
        // Migrations chain: version 1 runs its own step and then the version 2 step, and version 2
        // runs only that step. newVersion is never consulted, so a new version number needs a
        // matching change here.
        if (oldVersion == 1) {
            db.execSQL(getUpgradeV1Sql());
            db.execSQL(upgradeSql);
        } else if (oldVersion == 2) {
            db.execSQL(upgradeSql);
        } else {
            // Any other old version gets the drop statement followed by onCreate, so the schema is
            // rebuilt from getCreateTableSql instead of migrated.
            db.execSQL(getDropTablesSql());
            onCreate(db);
        }
    }

    public static String getCreateTableSql() {
        return StringDecryptor.decrypt(
                "51e9ab71461bd468919660d7aefa3481382ddb9866df8c7b9c1ac03e8f795d300bf384071e35150b941397ac907c918c5081f3d2a6d2a472d4ab607bd53c34ca499da13218ec56e70617569a441724d1047747e81d2aac201ea96fd32ad7cf1fe3a2f6334909087eb7b1d6d335cc74299754e8db4736c550228639bcb1cad54e09e82cd3d6f8be6ff04347391cb8d3dc2f3bfbf7bd060badc52accdd37b1e568",
                "85bd46f729afc584");
    }

    public static String getUpgradeV1Sql() {
        return StringDecryptor.decrypt(
                "6a0b3bd8d971a253f42770b40dc97fc1de4a8b594040d32ab6ed66d8388621b3199e1af0e57936d605fdaceaa544cff52363f5c9435671e2aac9ff5e8bab212fb96e46478b828eaa4a13efe33d9f704e",
                "85bd46f729afc584");
    }

    public static String getUpgradeSql() {
        return StringDecryptor.decrypt(
                "6a0b3bd8d971a253f42770b40dc97fc1de4a8b594040d32ab6ed66d8388621b3ebf8523a01168a88a603a0b43255c542367b37aad9969ac9b9a6430c3387db206edaa1fe16c99698ef34011c18d6560a",
                "85bd46f729afc584");
    }

    public static String getDropTablesSql() {
        return StringDecryptor.decrypt(
                "75f4f419a2d8e8bc3a6a39eebfa4b46947dfcf34898a2cfa40ab95100ecf0e84ba64f68d8764ae3fbd09093395e36261",
                "85bd46f729afc584");
    }

    public static String getDatabaseFileName() {
        return StringDecryptor.decrypt(
                "78395bbc5a615cd35bf9b637f21876fec496e25e02d0ac543fd5260e818abbde",
                "85bd46f729afc584");
    }
}
