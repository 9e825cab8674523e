package com.bytedance.sdk.component.e.a.b.b;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/** The log-upload component's cross-process data provider: its authority, start hook, type lookup, query, insert, delete and update. */
public interface b_2 {

    String c();

    void d();

    String a(Uri uri);

    Cursor a(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    Uri a(Uri uri, ContentValues values);

    int a(Uri uri, String selection, String[] selectionArgs);

    int a(Uri uri, ContentValues values, String selection, String[] selectionArgs);
}
