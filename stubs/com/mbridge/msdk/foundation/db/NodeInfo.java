package com.mbridge.msdk.foundation.db;

/**
 * Stand-in for the SDK's campaign-record table; it holds no rows here, so delete has nothing to
 * remove.
 */
public class NodeInfo {
    private static NodeInfo instance;

    public static synchronized NodeInfo getInstance(DatabaseManager manager) {
        if (instance == null) {
            instance = new NodeInfo();
        }
        return instance;
    }

    public void delete(String key, String content) {
    }
}
