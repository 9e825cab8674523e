/*
 * Gates Android log output behind a static enabled flag and a minimum level. d(tag, msg) writes at
 * info level, v writes at verbose level, and d(msg) forwards to v with this class's tag.
 */
package com.bytedance.sdk.component.support;

import android.util.Log;

import com.bytedance.sdk.component.utils.Logger2;

import obfuscation.runtime.strings.StringDecryptor;

public class DebugLogger {

    private static boolean mEnabled = false;
    private static int mOutputLevel = Log.INFO;

    public static boolean isEnabled() {
        return mEnabled;
    }

    public static void d(final String tag, final String msg) {
        if (!mEnabled) {
            return;
        }
        if (msg == null) {
            return;
        }
        // At the initial level Log.INFO (4) this check passes. v's check against Log.VERBOSE (2)
        // fails at that level, so v and d(msg) stay silent unless the level is lowered.
        if (mOutputLevel <= Log.INFO) {
            Log.i(Logger2.tagFor(tag), msg);
        }
    }

    public static void d(final String msg) {
        v(getLogTag(), msg);
    }

    public static void v(final String tag, final String msg) {
        if (!mEnabled) {
            return;
        }
        if (msg == null) {
            return;
        }
        if (mOutputLevel <= Log.VERBOSE) {
            Log.v(Logger2.tagFor(tag), msg);
        }
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("7776a9d7dd080f8918bc4fa9403d4585", "afcc606036de2907");
    }
}
