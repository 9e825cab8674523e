/*
 * Forwards each MultiProcessContract call to the wrapped provider object and returns its result.
 * When that object is null, the methods that return objects give null, delete and update return 0,
 * and onCreate does nothing.
 */
package com.bytedance.sdk.openadsdk.b.a;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.bytedance.sdk.openadsdk.multipro.MultiProcessContract;

import obfuscation.runtime.strings.StringDecryptor;

public class e_2 implements MultiProcessContract {

  /**
   * May be null, and every method checks it before forwarding.
   */
  private final com.bytedance.sdk.component.e.a.b.b.b_2 a;

  public e_2(com.bytedance.sdk.component.e.a.b.b.b_2 provider) {
    this.a = provider;
  }

  @Override
  public String getAuthorityName() {
    if (a != null) {
      return a.c();
    }
    return null;
  }

  @Override
  public void onCreate() {
    if (a != null) {
      a.d();
    }
  }

  @Override
  public String getType(Uri uri) {
    // The log message is written before the null check, so it appears even when there is no
    // provider to answer.
    com.bytedance.sdk.component.utils.Logger2.info(pיʿⁱˉᴵᐧr());
    if (a != null) {
      return a.a(uri);
    }
    return null;
  }

  @Override
  public Cursor query(Uri uri,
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
  public Uri insert(Uri uri, ContentValues values) {
    if (a != null) {
      return a.a(uri, values);
    }
    return null;
  }

  /**
   * 0 is returned as the row count when no provider is wrapped.
   */
  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    if (a != null) {
      return a.a(uri, selection, selectionArgs);
    }
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values,
      String selection, String[] selectionArgs) {
    if (a != null) {
      return a.a(uri, values, selection, selectionArgs);
    }
    return 0;
  }

  /**
   * Supplies the fixed message logged by getType.
   */
  public static String pיʿⁱˉᴵᐧr() {
    return StringDecryptor.decrypt(
        "881b7028ff465d7d19c55bf7598ce1fefda939b860b6691c8d35568283b20d0e",
        "6196baaadb159dd1");
  }
}
