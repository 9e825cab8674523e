package com.bytedance.sdk.openadsdk.multipro;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.multipro.db.MultiProcessDbProvider;
import com.bytedance.sdk.openadsdk.multipro.prefs.PreferenceProvider;
import com.bytedance.sdk.openadsdk.multipro.provider.MultiProcessSettingsProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK core's multi-process ContentProvider: it hosts the sub-providers and hands
 * each call to the one whose authority name is the first path segment of the URI.
 */
public class TTMultiProvider extends ContentProvider {

    private final List<MultiProcessContract> providers = new ArrayList<>();

    @Override
    public boolean onCreate() {
        if (SdkContext.getContext() == null) {
            SdkContext.init(getContext());
        }
        providers.add(new PreferenceProvider());
        providers.add(new MultiProcessDbProvider());
        providers.add(new MultiProcessSettingsProvider());
        for (MultiProcessContract provider : providers) {
            provider.onCreate();
        }
        return true;
    }

    private MultiProcessContract find(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            return null;
        }
        for (MultiProcessContract provider : providers) {
            if (segments.get(0).equals(provider.getAuthorityName())) {
                return provider;
            }
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MultiProcessContract p = find(uri);
        return p == null ? null : p.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        MultiProcessContract p = find(uri);
        return p == null ? null : p.getType(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        MultiProcessContract p = find(uri);
        return p == null ? null : p.insert(uri, values);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        MultiProcessContract p = find(uri);
        return p == null ? 0 : p.delete(uri, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        MultiProcessContract p = find(uri);
        return p == null ? 0 : p.update(uri, values, selection, selectionArgs);
    }
}
