package com.applovin.impl.sdk.network;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the AppLovin SDK's network service: sends the request with HttpURLConnection on the
 * caller's thread and hands the parsed answer (JSON, text, or the request's empty response for an
 * empty body) to the callback. Statuses outside 200..299 and I/O errors go to the failure callback
 * (-1 for an I/O error).
 */
public class b_2 {

    /** Callback of a request. */
    public interface d_2<T> {
        void a(T response, int statusCode);

        void a(int statusCode, String error, T responseBody);
    }

    /** Timing of the last request. */
    public static class a {
        private long requestMillis;
        private long responseBytes;

        public long a() { return requestMillis; }

        /** The size of the last answer in bytes. */
        public long b() { return responseBytes; }
    }

    @SuppressWarnings("unchecked")
    public <T> void a(c_2<T> request, a stats, d_2<T> callback) {
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            Uri.Builder uri = Uri.parse(request.a()).buildUpon();
            if (request.c() != null) {
                for (Map.Entry<String, String> entry : request.c().entrySet()) uri.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
            String method = request.b() != null ? request.b() : (request.e() != null ? "POST" : "GET");
            connection.setRequestMethod(method);
            if (request.j() > 0) {
                connection.setConnectTimeout(request.j());
                connection.setReadTimeout(request.j());
            }
            if (request.d() != null) {
                for (Map.Entry<String, String> entry : request.d().entrySet()) connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            if (request.e() != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.e().toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in != null ? read(in) : "";
            if (stats != null) {
                stats.requestMillis = System.currentTimeMillis() - start;
                stats.responseBytes = body.length();
            }
            T parsed = body.isEmpty() ? request.g() : (T) parse(body, request.g());
            if (status >= 200 && status < 300) {
                callback.a(parsed, status);
            } else {
                callback.a(status, body, parsed);
            }
        } catch (Throwable t) {
            if (stats != null) stats.requestMillis = System.currentTimeMillis() - start;
            callback.a(-1, String.valueOf(t), request.g());
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static Object parse(String body, Object emptyResponse) throws Exception {
        if (emptyResponse instanceof JSONObject) return new JSONObject(body);
        if (emptyResponse instanceof JSONArray) return new JSONArray(body);
        return body;
    }

    private static String read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
