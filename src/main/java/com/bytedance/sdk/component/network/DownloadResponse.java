package com.bytedance.sdk.component.network;

import java.io.File;
import java.util.Map;

/**
 * The result a request hands back: status, headers, body text and, for a download, the file.
 */
public class DownloadResponse {

    private final boolean success;

    private final int code;

    private final String message;

    private final Map<String, String> headers;

    private final String body;

    private final long sentTime;

    private final long receivedTime;

    private File file;

    public DownloadResponse(boolean success, int code, String message, Map<String, String> headers,
                            String body, long sentTime, long receivedTime) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.sentTime = sentTime;
        this.receivedTime = receivedTime;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }

    public long getSentTime() {
        return sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
