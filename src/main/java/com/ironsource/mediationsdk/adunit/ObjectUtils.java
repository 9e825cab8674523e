/*
 * Static helpers for null handling: one picks a fallback value, the other checks a reference and
 * logs a caller-supplied message through IronLog.API when it is null.
 */
package com.ironsource.mediationsdk.adunit;

import com.ironsource.mediationsdk.logger.IronLog;

import kotlin.jvm.internal.Intrinsics;

import obfuscation.runtime.strings.StringDecryptor;

public final class ObjectUtils {
    // Instantiated once at class load; the instance is not kept
    static {
        new ObjectUtils();
    }

    private ObjectUtils() {
    }

    /**
     * Returns t whenever it is non-null, else t2, which may itself be null; firstNonNull(null,
     * "x") gives "x".
     */
    public static final <T> T firstNonNull(T t, T t2) {
        return t == null ? t2 : t;
    }

    public static final boolean checkNotNull(Object obj, String str) {
        String messageKey = nullMessageKey();
        Intrinsics.checkNotNullParameter(str, messageKey);
        Intrinsics.checkNotNullParameter(str, messageKey);
        // A non-null object passes silently. A null one logs str as an API error and returns false
        // rather than throwing, so callers must check the result.
        if (obj != null) {
            return true;
        }
        IronLog.API.error(str);
        return false;
    }

    public static String nullMessageKey() {
        return StringDecryptor.decrypt("47f0c49be225f9ea07c4141070bca9d6", "dba301c190270647");
    }
}
