package com.bytedance.sdk.component.storage;

import android.content.Context;

/**
 * Holds the process's one DbManager, made on first use.
 */
class DbManagerProvider {

    private static volatile DbManager dbManager;

    static DbManager getDbManager(Context context) {
        if (dbManager == null) {
            synchronized (DbManagerProvider.class) {
                if (dbManager == null) {
                    dbManager = new DbManager(context);
                }
            }
        }
        return dbManager;
    }
}
