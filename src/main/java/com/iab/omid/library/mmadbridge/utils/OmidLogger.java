/*
 * Writes Android log entries under a fixed tag, with output gated by OmidConfig.debugMode.
 */
package com.iab.omid.library.mmadbridge.utils;

import android.text.TextUtils;
import android.util.Log;

import com.iab.omid.library.mmadbridge.OmidConfig;

import obfuscation.strings.decode.StringDecryptor;

public final class OmidLogger {

    public static String getErrorLogTag() {
        return StringDecryptor.decrypt("3bfb42d33507f8f116b38552a5c7e231", "aa0afe80cc0b17ce");
    }

    public static String getInfoLogTag() {
        return StringDecryptor.decrypt("3bfb42d33507f8f116b38552a5c7e231", "aa0afe80cc0b17ce");
    }
    /**
     * Info messages appear only in debug mode, and null or empty messages are dropped.
     */
    public static void logInfo(String msg) {
        if (OmidConfig.debugMode && !TextUtils.isEmpty(msg)) {
            Log.i(getInfoLogTag(), msg);
        }
    }

    public static void logError(String tag, Exception e) {
        // Errors that carry an exception are logged even outside debug mode
        if ((OmidConfig.debugMode && !TextUtils.isEmpty(tag)) || e != null) {
            // The tag argument becomes the message text, and every entry shares the single tag
            // from getErrorLogTag.
            Log.e(getErrorLogTag(), tag, e);
        }
    }
}
