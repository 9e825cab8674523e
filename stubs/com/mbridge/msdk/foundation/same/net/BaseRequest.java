package com.mbridge.msdk.foundation.same.net;

import com.mbridge.msdk.foundation.same.net.core.HttpResponse;
import com.mbridge.msdk.foundation.same.net.core.NetworkResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the network layer's request: method (0 GET, 1 POST), URL, headers, body, retry
 * policy and the listener the parsed response goes to.
 */
public abstract class BaseRequest<T> {
    private final int method;
    private final String url;
    private final ResponseListener<T> listener;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private RetryPolicy retryPolicy = new DefaultRetryPolicy();
    private String cacheKey;
    private volatile boolean canceled;

    public BaseRequest(int method, String url) {
        this(method, url, null);
    }

    public BaseRequest(int method, String url, ResponseListener<T> listener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
    }

    public BaseRequest(int method, String url, ResponseListener<T> listener, boolean isSignatureV2) {
        this(method, url, listener);
    }

    protected abstract NetResponse<T> parseNetworkResponse(NetworkResponse networkResponse);

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public ResponseListener<T> getListener() {
        return listener;
    }

    public int getRequestType() {
        return 0;
    }

    public byte[] getBody() {
        return null;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public void setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public String getCacheKey() {
        return cacheKey != null ? cacheKey : method + ":" + url;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
    }

    public void prepare() {
    }

    public void finish(String tag) {
    }

    public byte[] readResponse(HttpResponse httpResponse, DownloadListener2 listener) throws IOException {
        InputStream in = httpResponse.getContent();
        if (in == null) {
            return new byte[0];
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
