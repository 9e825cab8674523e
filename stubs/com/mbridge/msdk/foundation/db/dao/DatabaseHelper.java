package com.mbridge.msdk.foundation.db.dao;

import org.json.JSONArray;

/**
 * Stand-in for the SDK's record DAO. No records are kept here, so there are no recent records
 * to send with a request.
 */
public class DatabaseHelper {
    private static final DatabaseHelper INSTANCE = new DatabaseHelper();

    public static DatabaseHelper getInstance() {
        return INSTANCE;
    }

    public JSONArray getRecentRecords() {
        return null;
    }
}
