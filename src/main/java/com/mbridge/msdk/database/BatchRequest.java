/*
 * Wraps an HTTP request whose raw response goes to a pluggable ResponseParser, with the parsed
 * value passed on to an optional listener. The setters fill the parser, listeners and headers, and
 * they must run before the request is sent. Every request carries the same single parameter, built
 * from headerKey and headerValue. The retry policy is created on first use and then reused.
 */
package com.mbridge.msdk.database;

import java.util.HashMap;
import java.util.Map;

import com.mbridge.msdk.database.network.NodeInfo;
import com.mbridge.msdk.database.network.RawResponse;
import com.mbridge.msdk.database.network.Request;
import com.mbridge.msdk.database.network.Response;
import com.mbridge.msdk.database.network.RetryPolicy;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Request whose network response is parsed by a {@link ResponseParser}.
 */
public final class BatchRequest<T> extends Request<T> {

    private ResponseParser parser;
    private Response.Listener<T> listener;
    private Request.ErrorListener errorListener;
    /**
     * Set only by getRetryPolicy, so it stays null until that method is first called.
     */
    private NodeInfo retryPolicy;
    private Map<String, String> headers;
    private String body;

    public BatchRequest(String url, int method) {
        super(method, url);
    }

    public BatchRequest(String url, int method, String body) {
        super(method, url);
        this.body = body;
    }

    @Override
    public byte[] getBody() {
        // Encodes with the platform default charset; a request built without a body returns null
        // here.
        return body == null ? null : body.getBytes();
    }

    public BatchRequest(String url, int method, int timeoutMs) {
        super(method, url, timeoutMs);
    }

    public void setParser(ResponseParser parser) {
        this.parser = parser;
    }

    @Override
    public Map<String, String> getParams() {
        // A new single-entry map is built on each call, so changes a caller makes to the result do
        // not carry over to later calls.
        Map<String, String> params = new HashMap<>();
        params.put(headerKey(), headerValue());
        return params;
    }

    @Override
    protected Map<String, String> getHeaders() {
        // Returned as stored, so this is null unless setHeaders was called.
        return headers;
    }

    @Override
    public Request.ErrorListener getErrorListener() {
        return errorListener;
    }

    public void setErrorListener(Request.ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setListener(Response.Listener<T> listener) {
        this.listener = listener;
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        // The policy is built once and then cached, so every later call returns the same object
        // with 30000, 5 and 1f.
        if (CollectionUtils2.isNull(retryPolicy)) {
            retryPolicy = new NodeInfo(30 * 1000, 5, 1f);
        }
        return retryPolicy;
    }

    @Override
    protected Response<T> parseNetworkResponse(RawResponse rawResponse) {
        // There is no null check here, so setParser must be called before any response is parsed.
        return parser.parse(rawResponse);
    }

    @Override
    protected void deliverResponse(T response) {
        // With no listener set, the parsed value is dropped without notice.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    public static String headerKey() {
        return StringDecryptor.decrypt("9f699c3b280dee6912ee28ed98314a92", "6edfebde8ef8bb44");
    }

    public static String headerValue() {
        return StringDecryptor.decrypt("711e9f72a3c015e00ffffe0931e591b7f7eb9c69ea0717017d12629e18b24327dc0a0f4a05c6fa86db56e0396f22fcd2", "6edfebde8ef8bb44");
    }
}
