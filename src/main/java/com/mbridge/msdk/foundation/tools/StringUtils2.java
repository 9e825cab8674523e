package com.mbridge.msdk.foundation.tools;

import android.text.TextUtils;

/**
 * Null-safe string checks.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }
}
