/*
 * Collects request parameters as ordered string pairs, plus a second ordered map of ClassParam
 * entries, and serialises them three ways: as a JSONObject, as an ampersand-joined string from
 * toString, and through toEncodedString, which covers only the string pairs. Every key and value
 * is URL-encoded with a charset returned by a static getter. ClassParam entries are written as a
 * prefix plus the value's class name rather than their contents.
 */
package com.mbridge.msdk.foundation.same.net.request2;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.same.net.pair.ClassParam;
import com.mbridge.msdk.foundation.tools.Logger2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class RequestParams {
    private static final String TAG = "d";
    /**
     * LinkedHashMap keeps insertion order, so output lists parameters in the order they were first
     * put; putting an existing key again replaces its value without moving it.
     */
    private Map<String, String> params = new LinkedHashMap<String, String>();

    private Map<String, ClassParam> fileParams = new LinkedHashMap<String, ClassParam>();

    public static String keyA = "a";
    public static String keyD = "d";
    public static String keyE = "e";
    public static String keyF = "f";
    public static String keyG = "g";
    public static String keyH = "h";
    public static String keyI = "i";
    public static String coppaKey = "coppa";
    public static String KEY_RECORDS = "records";
    public static String KEY_CACHED_ADS = "cached_ads";
    public static String KEY_SESSION_ID = "session_id";
    public static String authorityStatusKey = "authority_status";
    public static String screenWidthKey = "screen_width";
    public static String screenHeightKey = "screen_height";

    public RequestParams() {
    }


    /**
     * Silently drops an entry with a null or empty key or a null value; an empty string value is
     * still stored.
     */
    public final void putParam(String key, String value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            this.params.put(key, value);
        }
    }

    public final JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            Iterator<Map.Entry<String, String>> iterator = this.params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                // The charset is fetched again for each entry; an encoding or JSON failure ends
                // the loop, and the partly filled object is returned.
                String charset = getCharsetForParams();
                jsonObject.put(URLEncoder.encode(entry.getKey(), charset),
                        URLEncoder.encode(entry.getValue(), charset));
            }

            for (Map.Entry<String, ClassParam> filePair : this.fileParams.entrySet()) {
                String charset = getCharsetForParams();
                String valueClassName = getFilePrefix() + filePair.getValue().getValueClass().getName();
                jsonObject.put(URLEncoder.encode(filePair.getKey(), charset),
                        URLEncoder.encode(valueClassName, charset));
            }
            return jsonObject;
        } catch (JSONException jsonException) {
            Logger2.logError(TAG, jsonException.getMessage());
        } catch (UnsupportedEncodingException e2) {
            // ignore
        }
        return jsonObject;
    }

    public final Map<String, String> getParams() {
        // Returns the backing map itself, so writes made through it skip putParam's checks on null
        // and empty keys.
        return params;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(28);

        try {
            Iterator<Map.Entry<String, String>> iterator = this.params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                String charset = getCharsetForBuild();
                // Adds '&' before every pair except the first; for pairs (k1, "v 1") and (k2, "x")
                // the result is k1=v+1&k2=x, since URLEncoder writes a space as '+'.
                if (builder.length() > 0) {
                    builder.append('&');
                }

                builder.append(URLEncoder.encode(entry.getKey(), charset));
                builder.append('=');
                builder.append(URLEncoder.encode(entry.getValue(), charset));
            }

            // ClassParam pairs are appended after all string pairs, so they always come last.
            for (Map.Entry<String, ClassParam> filePair : this.fileParams.entrySet()) {
                String charset = getCharsetForBuild();
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(URLEncoder.encode(filePair.getKey(), charset));
                builder.append('=');
                String valueClassName = getFileNamePrefix() + filePair.getValue().getValueClass().getName();
                builder.append(URLEncoder.encode(valueClassName, charset));
            }
        } catch (UnsupportedEncodingException e) {
            // On an unsupported charset the text built so far is returned, which may end partway
            // through a pair.
            Logger2.logError(TAG, e.getMessage());
        }

        return builder.toString();
    }

    public final String toEncodedString() {
        String charset = getCharsetForEncode();
        StringBuilder builder = new StringBuilder();

        try {
            for (Map.Entry<String, String> entry : this.params.entrySet()) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(URLEncoder.encode(entry.getKey(), charset));
                builder.append(getKeyValueSeparator());
                builder.append(URLEncoder.encode(entry.getValue(), charset));
            }
        } catch (Exception e) {
            // Any exception stops the loop; it is only printed, and the caller gets the partial
            // string with no sign of failure.
            e.printStackTrace();
        }

        return builder.toString();
    }

    public final void removeParam(String key) {
        // Removing from both maps clears a key whether it was added as a string or as a
        // ClassParam; an absent key changes nothing.
        this.params.remove(key);
        this.fileParams.remove(key);
    }
    /**
     * The getters cache nothing, so toJsonObject and toString make one charset lookup per pair,
     * while toEncodedString makes a single lookup.
     */
    public static String getCharsetForParams() {
        return StringDecryptor.decrypt("f17db4a7b2f47d0fb19cbb08887992a3", "47161be2bb701179");
    }public static String getFileNamePrefix() {
        return StringDecryptor.decrypt("8b558be86e922950e4dbe3de6b47cd72", "47161be2bb701179");
    }public static String getCharsetForEncode() {
        return StringDecryptor.decrypt("f17db4a7b2f47d0fb19cbb08887992a3", "47161be2bb701179");
    }public static String getFilePrefix() {
        return StringDecryptor.decrypt("8b558be86e922950e4dbe3de6b47cd72", "47161be2bb701179");
    }public static String getKeyValueSeparator() {
        return StringDecryptor.decrypt("ec2af3559c32d055dbe52b70896af46d", "47161be2bb701179");
    }public static String getCharsetForBuild() {
        return StringDecryptor.decrypt("f17db4a7b2f47d0fb19cbb08887992a3", "47161be2bb701179");
    }
}
