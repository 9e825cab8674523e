package com.bytedance.sdk.openadsdk.multipro.aidl.reward;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.bytedance.sdk.component.remote.RemoteProvider;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SDK core's binder factory: the data binder it hands out forwards each call to
 * the multi-process provider through the ContentResolver; a query comes back as column to values.
 */
public class AidlBinderFactory {

    private static volatile RemoteProvider instance;

    public static RemoteProvider getInstance() {
        if (instance == null) {
            synchronized (AidlBinderFactory.class) {
                if (instance == null) {
                    instance = new ResolverProvider();
                }
            }
        }
        return instance;
    }

    static class ResolverProvider extends RemoteProvider.Stub {

        @Override
        public Map query(Uri uri, String[] projection, String select, String[] selectionArgs, String order) {
            Map<String, List<String>> result = new HashMap<>();
            Cursor cursor = SdkContext.getContext().getContentResolver().query(uri, projection, select, selectionArgs, order);
            if (cursor == null) {
                return result;
            }
            try {
                String[] names = cursor.getColumnNames();
                for (String name : names) {
                    result.put(name, new ArrayList<String>());
                }
                while (cursor.moveToNext()) {
                    for (int i = 0; i < names.length; i++) {
                        result.get(names[i]).add(cursor.getString(i));
                    }
                }
            } finally {
                cursor.close();
            }
            return result;
        }

        @Override
        public String getType(Uri uri) {
            return SdkContext.getContext().getContentResolver().getType(uri);
        }

        @Override
        public String insert(Uri uri, ContentValues values) {
            Uri inserted = SdkContext.getContext().getContentResolver().insert(uri, values);
            return inserted == null ? null : inserted.toString();
        }

        @Override
        public int delete(Uri uri, String select, String[] selectionArgs) {
            return SdkContext.getContext().getContentResolver().delete(uri, select, selectionArgs);
        }

        @Override
        public int update(Uri uri, ContentValues values, String select, String[] selectionArgs) {
            return SdkContext.getContext().getContentResolver().update(uri, values, select, selectionArgs);
        }
    }
}
