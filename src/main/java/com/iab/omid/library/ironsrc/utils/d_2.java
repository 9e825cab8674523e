/*
 * Writes to android.util.Log under a tag from a decrypt helper. The info overload logs only when
 * com.iab.omid.library.ironsrc.a.a is true and the text is non-empty.
 */
package com.iab.omid.library.ironsrc.utils;

import android.text.TextUtils;

import obfuscation.strings.runtime.StringDecryptor;

public final class d_2 {

    public static String RˆʻʿᵎᵔʼU() {
        return StringDecryptor.decrypt("dbc2daaf701e04d36b5ff43d1aefbc4c","7991e5a766f65b51");
    }

    /**
     * Same decrypt arguments as RˆʻʿᵎᵔʼU, so info and error messages share one tag.
     */
    public static String Yʿˈיˆﾞz() {
        return StringDecryptor.decrypt("dbc2daaf701e04d36b5ff43d1aefbc4c","7991e5a766f65b51");
    }


    public static void a(String text) {
        if (com.iab.omid.library.ironsrc.a.a && !TextUtils.isEmpty(text)) {
            android.util.Log.i(Yʿˈיˆﾞz(), text);
        }
    }

    /**
     * Since && binds before ||, the condition reads as (flag and non-empty text) or exc is
     * non-null.
     */
    public static void a(String str, Exception exc) {
        String text = str;
        Exception exec = exc;

        // An exception is logged even when debug logging is off.
        if (com.iab.omid.library.ironsrc.a.a && !TextUtils.isEmpty(text) || exec != null) {
            android.util.Log.e(RˆʻʿᵎᵔʼU(), text, exec);
        }
    }
}
