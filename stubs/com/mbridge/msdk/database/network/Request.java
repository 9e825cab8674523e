package com.mbridge.msdk.database.network;

import com.mbridge.msdk.database.ResponseParser;
import com.mbridge.msdk.database.http.RequestError;

import java.util.Map;

/**
 * Stand-in for the embedded request-queue library's request: method (1 POST), URL, params,
 * headers, policies, and the parse-then-deliver step the queue runs.
 */
public abstract class Request<T> {

    public interface ErrorListener {
        void onErrorResponse(RequestError error);
    }

    private final int method;
    private final String url;
    private boolean shouldCache = true;
    private boolean retryServerErrors;
    private boolean retryConnectionErrors;
    private ResponseParser policy;
    private com.mbridge.msdk.database.http.Request.Priority priority = com.mbridge.msdk.database.http.Request.Priority.NORMAL;

    public Request(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public Request(int method, String url, int timeoutMs) {
        this(method, url);
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParams() {
        return null;
    }

    protected Map<String, String> getHeaders() {
        return null;
    }

    public final Map<String, String> headers() {
        return getHeaders();
    }

    public byte[] getBody() {
        return null;
    }

    public ErrorListener getErrorListener() {
        return null;
    }

    public RetryPolicy getRetryPolicy() {
        return new NodeInfo(2500, 1, 1f);
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setShouldRetryServerErrors(boolean retry) {
        this.retryServerErrors = retry;
    }

    public void setShouldRetryConnectionErrors(boolean retry) {
        this.retryConnectionErrors = retry;
    }

    public void setPolicy(ResponseParser policy) {
        this.policy = policy;
    }

    public void setPriority(com.mbridge.msdk.database.http.Request.Priority priority) {
        this.priority = priority;
    }

    protected abstract Response<T> parseNetworkResponse(RawResponse rawResponse);

    protected abstract void deliverResponse(T response);

    public final void deliver(RawResponse raw) {
        if (raw.statusCode < 200 || raw.statusCode > 299) {
            deliverError(new RequestError("status " + raw.statusCode));
            return;
        }
        Response<T> response = parseNetworkResponse(raw);
        if (response != null && response.isSuccess()) {
            deliverResponse(response.result);
        } else {
            deliverError(response == null ? new RequestError("no response") : response.error);
        }
    }

    public final void deliverError(RequestError error) {
        ErrorListener listener = getErrorListener();
        if (listener != null) {
            listener.onErrorResponse(error);
        }
    }
}
