/*
 * Tests strings for blankness: a returns true for null input, or when String.trim leaves nothing.
 * The class also compiles a pattern from a decrypted regex when it loads.
 */
package com.google.android.gms.common.util;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

import obfuscation.runtime.strings.StringDecryptor;

public class q {
    private static final Pattern a = Pattern.compile(getPatternRegex());

    public static boolean a(@Nullable String str) {
        return str == null || str.trim().isEmpty();
    }

    public static String getPatternRegex() {
        return StringDecryptor.decrypt("b3e0c44e87255473b8d02e4771669576", "3170f8be6f43ddc0");
    }
}
