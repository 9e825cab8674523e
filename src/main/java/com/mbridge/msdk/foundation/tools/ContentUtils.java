package com.mbridge.msdk.foundation.tools;

import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * URL and text helpers: a URL's query value and parameter count, UTF-8 bytes and URL-encoding.
 */
public final class ContentUtils {

    private ContentUtils() {
    }

    public static String getUrlParam(String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            return Uri.parse(url).getQueryParameter(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getParamCount(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        try {
            return Uri.parse(url).getQueryParameterNames().size();
        } catch (Exception e) {
            return 0;
        }
    }

    public static byte[] toBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }
}
