/*
 * Wraps android.util.Log to write info and error messages under a tag from
 * StringDecryptor.decrypt, gated on com.iab.omid.library.applovin.a.a.
 */
package com.iab.omid.library.applovin.utils;

import android.text.TextUtils;
import android.util.Log;

import obfuscation.runtime.strings.StringDecryptor;

public final class LogUtils {

    public static void logInfo(String message) {
        if (com.iab.omid.library.applovin.a.a && !TextUtils.isEmpty(message)) {
            Log.i(getInfoTag(), message);
        }
    }

    public static void logError(String message, Exception e) {
        // By operator precedence this logs whenever e is non-null, and otherwise only when a.a is
        // true and the message is non-empty.
        if (com.iab.omid.library.applovin.a.a && !TextUtils.isEmpty(message) || e != null) {
            Log.e(getErrorTag(), message, e);
        }
    }

    public static String getErrorTag() {
        return StringDecryptor.decrypt("9ff746c11b5298a1599b42d4cae6461f", "39e7a461e0ad8df7");
    }

    public static String getInfoTag() {
        return StringDecryptor.decrypt("9ff746c11b5298a1599b42d4cae6461f", "39e7a461e0ad8df7");
    }
}
