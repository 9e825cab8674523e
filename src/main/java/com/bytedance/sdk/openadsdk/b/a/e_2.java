package com.bytedance.sdk.openadsdk.b.a;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.bytedance.sdk.openadsdk.multipro.a_2;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Forwards each call to the provider given at construction. With a null provider, strings, cursors
 * and URIs come back null, counts come back 0, and b() does nothing.
 */
public class e_2 implements a_2 {

  private final com.bytedance.sdk.component.e.a.b.b.b_2 a;

  public e_2(com.bytedance.sdk.component.e.a.b.b.b_2 provider) {
    this.a = provider;
  }

  @Override
  public String a() {
    if (a != null) {
      return a.c();
    }
    return null;
  }

  @Override
  public void b() {
    if (a != null) {
      a.d();
    }
  }

  @Override
  public String a(Uri uri) {
    // Logged before the null check, so it happens even without a provider.
    com.bytedance.sdk.component.utils.l.b(pיʿⁱˉᴵᐧr());
    if (a != null) {
      return a.a(uri);
    }
    return null;
  }

  @Override
  public Cursor a(Uri uri,
      String[] projection,
      String selection,
      String[] selectionArgs,
      String sortOrder) {
    if (a != null) {
      return a.a(uri, projection, selection, selectionArgs, sortOrder);
    }
    return null;
  }

  @Override
  public Uri a(Uri uri, ContentValues values) {
    if (a != null) {
      return a.a(uri, values);
    }
    return null;
  }

  @Override
  public int a(Uri uri, String selection, String[] selectionArgs) {
    if (a != null) {
      return a.a(uri, selection, selectionArgs);
    }
    return 0;
  }

  @Override
  public int a(Uri uri, ContentValues values,
      String selection, String[] selectionArgs) {
    if (a != null) {
      return a.a(uri, values, selection, selectionArgs);
    }
    return 0;
  }

  public static String pיʿⁱˉᴵᐧr() {
    return StringDecryptor.decrypt(
        "881b7028ff465d7d19c55bf7598ce1fefda939b860b6691c8d35568283b20d0e",
        "613becabc5d5a8ba");
  }
}
