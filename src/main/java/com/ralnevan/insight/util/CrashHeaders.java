/*
 * Stamps a crash record with one header string made of a prefix, the configured app id, the crash
 * time and the crash type, joined by a separator. writeEntityHeader takes the JSON out of a
 * CrashEntity and passes it to writeJsonHeader. writeJsonHeader reads the crash time from that
 * JSON and writes the header into the given Header's JSON, or into the crash JSON itself when no
 * Header is passed.
 */
package com.ralnevan.insight.util;

import android.text.TextUtils;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class CrashHeaders {
    public static String getHeaderKey() {
        return StringDecryptor.decrypt("7f54b3e8bf27381a8cbe6d7d36e417dc","ffbc7669ffaf924f");
    }

    public static String getSeparator() {
        return StringDecryptor.decrypt("b9ca12b093bc6d7a557d4bae2c747a04","ffbc7669ffaf924f");
    }

    public static String getCrashTimeKey() {
        return StringDecryptor.decrypt("bf5df396246f377ad7dcb2b47ff0ba7e","ffbc7669ffaf924f");
    }

    public static String getHeaderValuePrefix() {
        return StringDecryptor.decrypt("2a1b603e3854babbe2a12a73cc6950a1","ffbc7669ffaf924f");
    }

    public static void writeEntityHeader(CrashEntity entity, Header header, CrashType type) {
        if (entity == null) {
            return;
        }

        JSONObject json = entity.getJson();
        writeJsonHeader(json, header, type);
    }

    public static void writeJsonHeader(JSONObject json, Header header, CrashType type) {
        final String separator = getSeparator();
        if (json == null || type == null) {
            return;
        }

        // optLong yields 0 when the key is missing or not numeric, so a record without a positive
        // crash time gets no header.
        long crashTime = json.optLong(getCrashTimeKey());
        final String appId = AppHolder.getConfig().getAppId();
        if (!(crashTime > 0 && !TextUtils.isEmpty(type.getName()))) {
            return;
        }
        try {
            // The type is appended through its toString, not getName. For example, app id "a1" and
            // time 1700 give prefix + "a1" + sep + "1700" + sep + type.
            String headerValue = getHeaderValuePrefix() + appId + separator + crashTime + separator + type;
            String key = getHeaderKey();
            // Without a header the value goes into the given JSON itself
            JSONObject headerJson = json;
            if (header != null) {
                headerJson = header.getJson();
                if (headerJson == null) {
                    // A Header whose JSON is null stops the write; the code does not fall back to
                    // the crash JSON.
                    return;
                }
            }

            headerJson.put(key, headerValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
