package com.iab.omid.library.bytedance2.utils;

import android.text.TextUtils;
import android.util.Log;

import com.iab.omid.library.bytedance2.OmidConfig;

import obfuscation.runtime.strings.StringDecryptor;

public final class LogUtils {

    /**
     * Log a message.
     *
     * @param message The message.
     */
    public static void logInfo(String message) {
        // Logs only when OmidConfig.enabled is set and the message is non-empty; otherwise the
        // message is dropped silently.
        if (OmidConfig.enabled && !TextUtils.isEmpty(message)) {
            Log.i(getInfoTag(), message);
        }
    }

    /**
     * Log an error.
     *
     * @param message The message.
     * @param e       The error as an exception.
     */
    public static void logError(String message, Exception e) {
        if (OmidConfig.enabled && !TextUtils.isEmpty(message) || e != null) {
            Log.e(getErrorTag(), message, e);
        }
    }

    /**
     * Called with the same arguments as getErrorTag, so info and error lines share one tag.
     */
    public static String getInfoTag() {
        return StringDecryptor.decrypt("a733eea3bf5682357a656a75ee55a19a", "b504647f1fe00908");
    }

    public static String getErrorTag() {
        return StringDecryptor.decrypt("a733eea3bf5682357a656a75ee55a19a", "b504647f1fe00908");
    }
}
