package com.applovin.impl.sdk.network;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.r;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the AppLovin SDK's HTTP request: URL and backup URL, method, query parameters,
 * headers, JSON body, the empty response (which also gives the response type), and the retry
 * and timeout options the network task reads.
 */
public class c_2<T> {
    private String url;
    private String backupUrl;
    private String method;
    private Map<String, String> parameters;
    private Map<String, String> headers;
    private JSONObject body;
    private T emptyResponse;
    private int attempts;
    private int timeoutMillis = -1;
    private int retryDelayMillis;
    private boolean exponentialRetries;
    private boolean retryOnAnyError;
    private boolean retryOnNoConnection;
    private boolean encodingEnabled = true;
    private boolean gzipBody;
    private boolean trackLatency;
    private r.a encoding = r.a.b;
    private int backoffStep;

    public static <T> a<T> a(o sdk) {
        return new a<>();
    }

    public String a() { return url; }

    public void a(String url) { this.url = url; }

    public String b() { return method; }

    public void b(String method) { this.method = method; }

    public Map<String, String> c() { return parameters; }

    public Map<String, String> d() { return headers; }

    public JSONObject e() { return body; }

    public String f() { return backupUrl; }

    public T g() { return emptyResponse; }

    public int h() { return attempts; }

    public void a(int attempts) {
        this.attempts = attempts;
        backoffStep++;
    }

    public int i() { return backoffStep; }

    public int j() { return timeoutMillis; }

    public int k() { return retryDelayMillis; }

    public boolean l() { return exponentialRetries; }

    public boolean m() { return retryOnAnyError; }

    public boolean n() { return retryOnNoConnection; }

    public boolean o() { return encodingEnabled; }

    /** Builds a request; every setter returns the builder. */
    public static class a<T> {
        private final c_2<T> request = new c_2<>();

        public a<T> a(String url) { request.url = url; return this; }

        public a<T> c(String backupUrl) { request.backupUrl = backupUrl; return this; }

        public a<T> b(String method) { request.method = method; return this; }

        public a<T> a(Map<String, String> headers) { request.headers = headers; return this; }

        public a<T> b(Map<String, String> parameters) { request.parameters = parameters != null ? new HashMap<>(parameters) : null; return this; }

        public a<T> a(JSONObject body) { request.body = body; return this; }

        @SuppressWarnings("unchecked")
        public a<T> a(Object emptyResponse) { request.emptyResponse = (T) emptyResponse; return this; }

        public a<T> a(int attempts) { request.attempts = attempts; return this; }

        public a<T> b(int timeoutMillis) { request.timeoutMillis = timeoutMillis; return this; }

        public a<T> c(int retryDelayMillis) { request.retryDelayMillis = retryDelayMillis; return this; }

        public a<T> b(Long timeoutMillis) { return b(timeoutMillis.intValue()); }

        public a<T> c(Long retryDelayMillis) { return c(retryDelayMillis.intValue()); }

        public a<T> a(boolean exponentialRetries) { request.exponentialRetries = exponentialRetries; return this; }

        public a<T> b(boolean retryOnAnyError) { request.retryOnAnyError = retryOnAnyError; return this; }

        public a<T> c(boolean retryOnNoConnection) { request.retryOnNoConnection = retryOnNoConnection; return this; }

        public a<T> d(boolean encodingEnabled) { request.encodingEnabled = encodingEnabled; return this; }

        public a<T> e(boolean trackLatency) { request.trackLatency = trackLatency; return this; }

        public a<T> f(boolean gzipBody) { request.gzipBody = gzipBody; return this; }

        public a<T> a(r.a encoding) { request.encoding = encoding; return this; }

        public c_2<T> a() { return request; }
    }
}
