/*
 * Wraps an input stream and a header map in an Android WebResourceResponse that can be handed to a
 * WebView. buildResponse reads one header, falling back to a second key when the first is empty.
 * On API 21 or later, when that value contains the marker substring, it uses the constructor that
 * takes a status code of 200 and a reason phrase. Otherwise it uses the three-argument constructor
 * and attaches the headers through setResponseHeaders or, below API 21, through reflection. The
 * getters return fixed strings that StringDecryptor decrypts from constants.
 */
package com.bykv.vk.openvk.preload.falconx.webresource;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * u5de5u5177u7c7b
 */
public final class WebResourceHelper {

    /**
     * Wraps the stream and headers in a WebResourceResponse; returns null on failure.
     */
    public static WebResourceResponse buildResponse(InputStream is,
                                                    Map<String, String> headers) {
        // A null stream yields null before any header is read. A null header map is not checked
        // here; it throws inside the try and ends as a logged null result.
        if (is == null) {
            return null;
        }
        try {
            String firstValue = headers.get(getPrimaryHeaderKey());
            String headerValue = firstValue;
            // TextUtils.isEmpty treats both a null and an empty primary value as missing, so
            // either case switches to the fallback key.
            if (TextUtils.isEmpty(firstValue)) {
                headerValue = headers.get(getFallbackHeaderKey());
            }
            boolean hasMarker = headerValue != null && headerValue.contains(getHeaderMarker());
            WebResourceResponse response = null;

            int androidVersion = Build.VERSION.SDK_INT;
            // The constructor that takes a status code exists only from API 21, hence the version
            // check. MIME type and encoding are passed as null in both branches.
            if (androidVersion >= Build.VERSION_CODES.LOLLIPOP && hasMarker) {
                String reasonPhrase = getStatusReason();
                response =
                        new WebResourceResponse(null, null, 200, reasonPhrase, headers,
                                is);
            } else {
                response = new WebResourceResponse(null, null, is);
                if (androidVersion >= Build.VERSION_CODES.LOLLIPOP) {
                    response.setResponseHeaders(headers);
                } else {
                    // 5.0u4ee5u4e0b
                    Field field = response.getClass().getDeclaredField(getResponseHeadersFieldName());
                    field.setAccessible(true);
                    field.set(response, headers);
                }
            }
            return response;
        } catch (Throwable ex) {
            Log.e(getLogTag(), getLogMessage(), ex);
        }
        return null;
    }

    public static String getHeaderMarker() {
        return StringDecryptor.decrypt("1f4f196511eeda78de3866bd274f2ec4", "19fc8c87c1c701f7");
    }

    public static String getResponseHeadersFieldName() {
        return StringDecryptor.decrypt("052ba17dc36911c3f5fa0449d65c4019db090ee8e8566ad5b6a90c688602fedb", "19fc8c87c1c701f7");
    }

    public static String getStatusReason() {
        return StringDecryptor.decrypt("b59c9393e28c754ea91b131483cf1a68", "19fc8c87c1c701f7");
    }

    public static String getPrimaryHeaderKey() {
        return StringDecryptor.decrypt("c53ff0aba01aec783c9bd43980b7cdef", "19fc8c87c1c701f7");
    }

    public static String getLogMessage() {
        return StringDecryptor.decrypt("ac44136df28fab3cbde46dfb00bf254eb244ed798f530e550797cb0eb59615a4", "19fc8c87c1c701f7");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("bc61bccf04545452bbf995b36ac07811db090ee8e8566ad5b6a90c688602fedb", "19fc8c87c1c701f7");
    }

    public static String getFallbackHeaderKey() {
        return StringDecryptor.decrypt("cbeaa1eecc19826f0a3089837ff70320", "19fc8c87c1c701f7");
    }
}
