/*
 * Downloads a URL over HttpURLConnection into a byte array and packs the status code, body,
 * message and optional headers into a FetchResult. fetchResponse hands that result back as the
 * Fetcher's Response. The request method, the log tag and the message text all come from the
 * static getters below. A MalformedURLException or IOException is logged and reported through the
 * message, with code 0 and a null body.
 */
package com.bytedance.sdk.component.network;

import android.util.Log;

import com.bytedance.sdk.component.loader.Fetcher;
import com.bytedance.sdk.component.loader.Request;
import com.bytedance.sdk.component.loader.Response;
import com.bytedance.sdk.component.hashing.IoUtils;
import com.safedk.android.internal.partials.PangleNetworkBridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class HttpFetcher implements Fetcher {

    @Override
    public Response fetchResponse(Request request) {
        return fetch(request);
    }

    public FetchResult<byte[]> fetch(Request request) {
        String TAG = getLogTag();
        // These are the values reported when an exception cuts the fetch short: code 0, and null
        // headers and body.
        int code = 0;
        Map<String, String> headers = null;
        String message = null;
        byte[] body = null;

        HttpURLConnection conn = null;
        InputStream in = null;
        ByteArrayOutputStream out = null;

        try {
            URL url = new URL(request.getUrl());
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(getRequestMethod());
            // 5 * 1000 gives 5000 ms for connecting and another 5000 ms for each blocking read.
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(5 * 1000);
            conn.connect();

            in = PangleNetworkBridge.urlConnectionGetInputStream(conn);

            // The stream is copied in chunks of up to 1024 bytes, so a 3000-byte body needs at
            // least three reads before read returns -1.
            byte[] buf = new byte[1024];
            out = new ByteArrayOutputStream();
            int read;
            while ((read = in.read(buf)) != -1) {
                out.write(buf, 0, read);
            }

            // The code is set to 200 once the body has been read through, rather than being taken
            // from the connection's status.
            code = 200;
            body = out.toByteArray();

            // Headers are parsed only when the request asks for them, after the body, so a plain
            // fetch returns null headers.
            if (request.needHeaders()) {
                headers = parseHeaders(conn);
            }

            message = getSuccessMessage();
        } catch (MalformedURLException ex) {
            Log.w(TAG, getMalformedUrlPrefix() + ex.getMessage());
            message = ex.getMessage();
        } catch (IOException ex) {
            Log.w(TAG, getIoErrorPrefix() + ex.getMessage());
            message = ex.getMessage();
        } finally {
            // Both streams are closed whether or not an exception occurred.
            IoUtils.close(in);
            IoUtils.close(out);
        }

        return new FetchResult<>(code, body, message, headers);
    }

    // Keeps only the first value of each header.
    private Map<String, String> parseHeaders(HttpURLConnection conn) {
        Map<String, String> headers = new HashMap<>();

        // HttpURLConnection can list the status line under a null key, and HashMap accepts that
        // key, so the status line may appear in the result under null. Keys with a null or empty
        // value list are skipped.
        Map<String, List<String>> map = conn.getHeaderFields();
        for (String key : map.keySet()) {
            List<String> values = map.get(key);
            if (values != null && values.size() > 0) {
                headers.put(key, values.get(0));
            }
        }

        return headers;
    }


    /**
     * Used as the tag for the warnings that fetch logs.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt("aa68632e5ad3a028a604d8cf76d1fbf4cf1d4d998437176709d5d06f6f193a57", "14fc995669967592");
    }

    public static String getSuccessMessage() {
        return StringDecryptor.decrypt("2f38ed6e9964d3d8f31ef8282ee1130f", "14fc995669967592");
    }

    public static String getIoErrorPrefix() {
        return StringDecryptor.decrypt("aad75ed4125f1e6c3ed2e6a4aa7fac91", "14fc995669967592");
    }

    public static String getRequestMethod() {
        return StringDecryptor.decrypt("7b66817e4b664a3bac999fb9bf90714d", "14fc995669967592");
    }

    public static String getMalformedUrlPrefix() {
        return StringDecryptor.decrypt("0796960e97caa9b504b720bdef62a02afb033734fceaff5c4e4979abda3ff63d", "14fc995669967592");
    }
}
