package com.ralnevan.insight.upload;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SDK's upload client, which talks to the SDK maker's collection server and is
 * not in the tree. The server's address is a setting (setServer); with none set every URL is null
 * and every send fails, which the callers treat like an unreachable server (the report is kept).
 * JSON goes out as an HTTP POST; reports with files go through the project's MultipartUploader.
 * A result is a success only on HTTP 200.
 */
public final class NodeInfo {
    /** DeviceInfo.checkClassPresent keeps its answer here. */
    public static boolean classAvailable;
    private static volatile String server;

    private NodeInfo() {
    }

    public static void setServer(String baseUrl) {
        server = baseUrl;
    }

    private static String url(String path) {
        return server == null ? null : server + path;
    }

    public static String getCrashUrl() {
        return url("/crash");
    }

    public static String getJavaUrl() {
        return url("/java");
    }

    public static String getFileUploadUrl() {
        return url("/files");
    }

    public static String getUploadUrl() {
        return url("/upload");
    }

    public static String getLaunchUrl() {
        return url("/launch");
    }

    /** Stored copies of reports are marked for a later retry in both cases. */
    public static boolean getDefaultWriteFlag() {
        return true;
    }

    public static boolean getNativeWriteFlag() {
        return true;
    }

    public static boolean isEncryptEnabled() {
        return false;
    }

    public static final class Result {
        private final boolean success;
        private final byte[] body;

        Result(boolean success, byte[] body) {
            this.success = success;
            this.body = body;
        }

        public boolean isSuccess() {
            return this.success;
        }
    }

    private static Result post(String url, Map<String, String> headers, byte[] body, String contentType) {
        UploadStatus.begin();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", contentType);
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    connection.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                return new Result(false, null);
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) > 0) {
                    buffer.write(chunk, 0, n);
                }
            }
            return new Result(true, buffer.toByteArray());
        } catch (Throwable e) {
            return new Result(false, null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            UploadStatus.end();
        }
    }

    public static Result postJson(String url, String json) {
        return post(url, null, json.getBytes(), "application/json; charset=utf-8");
    }

    public static Result uploadJson(String url, String json) {
        return postJson(url, json);
    }

    public static Result uploadReport(String url, String json) {
        return postJson(url, json);
    }

    /** The response body on HTTP 200; throws otherwise. */
    public static byte[] postBytes(String url, Map<String, String> headers, byte[] body) throws java.io.IOException {
        Result result = post(url, headers, body, "application/json; charset=utf-8");
        if (!result.isSuccess()) {
            throw new java.io.IOException("post failed: " + url);
        }
        return result.body;
    }

    /** A stored entity: its body with its encoding and type as headers, extra files not sent. */
    public static boolean uploadEntity(String url, String body, String encoding, String type, List<String> extra) {
        if (body == null) {
            return false;
        }
        Map<String, String> headers = new java.util.HashMap<>();
        if (encoding != null) {
            headers.put("Content-Encoding-Type", encoding);
        }
        if (type != null) {
            headers.put("Upload-Type", type);
        }
        return post(url, headers, body.getBytes(), "application/json; charset=utf-8").isSuccess();
    }

    /** The report as a text field and the existing files zipped into one part. */
    public static Result uploadWithFiles(String url, String json, File... files) {
        UploadStatus.begin();
        try {
            MultipartUploader uploader = new MultipartUploader(url, null, false);
            uploader.addTextField("json", json);
            java.util.ArrayList<File> present = new java.util.ArrayList<>();
            for (File file : files) {
                if (file != null && file.exists()) {
                    present.add(file);
                }
            }
            uploader.addFiles("file", present.toArray(new File[0]));
            uploader.execute();
            return new Result(true, null);
        } catch (Throwable e) {
            return new Result(false, null);
        } finally {
            UploadStatus.end();
        }
    }
}
