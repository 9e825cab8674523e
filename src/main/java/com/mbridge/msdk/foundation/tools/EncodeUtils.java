package com.mbridge.msdk.foundation.tools;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 (no wrap) of UTF-8 text, used for stored keys and for values the server sends encoded.
 * A null or empty input gives an empty string, and so does text that does not decode.
 */
public final class EncodeUtils {

    private EncodeUtils() {
    }

    public static String encode(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        try {
            return new String(Base64.decode(s, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
