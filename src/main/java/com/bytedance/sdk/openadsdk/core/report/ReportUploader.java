/*
 * Builds a four-entry JSON report and posts it without waiting for the result. The entries are a
 * fixed key/value pair, the caller's data, a second fixed pair and the timestamp. The body goes in
 * a POST request from the HTTP client held by ImageLoaderManager, sent to the URL that
 * AdUtils.buildUrl returns for a fixed endpoint path. Responses are dropped and transport failures
 * are only logged. Every key, value, path and tag comes from a static getter that returns
 * StringDecryptor.decrypt of two fixed literals, so it is recomputed on each call.
 */
package com.bytedance.sdk.openadsdk.core.report;

import com.bytedance.sdk.component.network.DownloadResponse;
import com.bytedance.sdk.component.network.callback.Callback;
import com.bytedance.sdk.component.network.request.BaseRequest;
import com.bytedance.sdk.component.network.request.PostRequest;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.manager.ImageLoaderManager;
import com.bytedance.sdk.openadsdk.utils.AdUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class ReportUploader {

    /**
     * Returns as soon as the request is queued, so the caller never learns whether the upload
     * succeeded.
     */
    public static void sendReport(String data, long timestamp) {
        JSONObject json = buildReport(data, timestamp);

        // 创建请求
        PostRequest request = ImageLoaderManager.getInstance().getHttpClient().createPostRequest();
        String endpointPath = getEndpointPath();
        request.setUrl(AdUtils.buildUrl(endpointPath));
        String body = json.toString();
        // The body is the compact single-line form of the JSON object, sent as a plain string.
        request.setStringBody(body);

        // 发送请求
        request.enqueue(new Callback() {
            // Ignores both status and body, so a non-success HTTP reply is neither logged nor
            // retried.
            @Override
            public void onResponse(BaseRequest baseRequest, DownloadResponse response) {
            }

            // Only reached for an IOException; the logged message may be null if the exception
            // carries none.
            @Override
            public void onFailure(BaseRequest baseRequest, IOException error) {
                String logTag = getLogTag();
                String msg = error.getMessage();
                Logger2.logInfo(logTag, msg);
            }

            public static String getLogTag() {
                return StringDecryptor.decrypt("9fd0a99efab3eef8061c9a96ef442432c3a85c52ed2ca3be4b20eeeb2add670c", "ab2dc5465d2d33bb");
            }
        });
    }

    /**
     * Never returns null: if any put throws, the remaining puts are skipped and the partly filled
     * object is returned. With org.json, putting a null data value removes that key instead of
     * storing null.
     */
    private static JSONObject buildReport(String data, long timestamp) {
        JSONObject json = new JSONObject();
        try {
            String staticKey = getStaticFieldKey();
            String staticValue = getStaticFieldValue();
            json.put(staticKey, staticValue);

            String dataCol = getDataKey();
            json.put(dataCol, data);

            String extraKey = getExtraFieldKey();
            String extraValue = getExtraFieldValue();
            json.put(extraKey, extraValue);

            String timestampCol = getTimestampKey();
            // Stored as a JSON number, not as a string.
            json.put(timestampCol, timestamp);
        } catch (JSONException e) {
            // ignore
        }
        return json;
    }

    /**
     * All getters in this class pass the same second argument and differ only in the first.
     */
    public static String getStaticFieldKey() {
        return StringDecryptor.decrypt("85a9e0971e7dc2b504d496437c8bcb74", "3b184d29cfc54d2f");
    }

    public static String getExtraFieldValue() {
        return StringDecryptor.decrypt("20d4a6d22721156fd35337723602338b", "3b184d29cfc54d2f");
    }

    public static String getEndpointPath() {
        return StringDecryptor.decrypt("5d1976b5ba996df5ac5e4f4fe2b7a83d587894f8d2ecde1f93e556b5e6fdce1a", "3b184d29cfc54d2f");
    }

    public static String getExtraFieldKey() {
        return StringDecryptor.decrypt("f589b1bdf4332bdde0fd349526233d05", "3b184d29cfc54d2f");
    }

    public static String getTimestampKey() {
        return StringDecryptor.decrypt("0a8eeb28c67c1ed7a4693160efe8ebe5", "3b184d29cfc54d2f");
    }

    public static String getStaticFieldValue() {
        return StringDecryptor.decrypt("53b49681c37d21110dac03f02606137d", "3b184d29cfc54d2f");
    }

    public static String getDataKey() {
        return StringDecryptor.decrypt("1972e187e62186521a408ddd53ebef7c", "3b184d29cfc54d2f");
    }
}
