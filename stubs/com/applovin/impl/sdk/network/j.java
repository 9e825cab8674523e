package com.applovin.impl.sdk.network;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Stand-in for the AppLovin SDK's postback request: a URL, method, query parameters and body. */
public class j {
    private String url;
    private String method;
    private Map<String, String> parameters;
    private Map<String, Object> body;
    private boolean encodingEnabled = true;
    private boolean persisted;
    private boolean adRequired;
    private String trackingId;

    public static a p() {
        return new a();
    }

    public String a() { return url; }

    public String b() { return method; }

    public Map<String, String> c() { return parameters; }

    public Map<String, Object> d() { return body; }

    public boolean e() { return persisted; }

    /** Whether the postback must go through the ad that triggered it. */
    public boolean isAdRequired() { return adRequired; }

    /** Whether the outcome is reported to the postback tracker. */
    public boolean isTrackingEnabled() { return trackingId != null; }

    public String getTrackingId() { return trackingId; }

    /** The request as the network service sends it. */
    public c_2<Object> a(com.applovin.impl.sdk.o sdk) {
        c_2.a<Object> builder = c_2.<Object>a(sdk).a(url).b(parameters).a((Object) "").d(encodingEnabled);
        if (method != null) builder.b(method);
        if (body != null) builder.a(new JSONObject(body));
        return builder.a();
    }

    /** Builds a postback request. */
    public static class a {
        private final j request = new j();

        public a c(String url) { request.url = url; return this; }

        public a b(String method) { request.method = method; return this; }

        public a b(Map<String, String> parameters) { request.parameters = parameters != null ? new HashMap<>(parameters) : null; return this; }

        public a c(Map<String, Object> body) { request.body = body; return this; }

        public a a(boolean encodingEnabled) { request.encodingEnabled = encodingEnabled; return this; }

        public a b(boolean persisted) { request.persisted = persisted; return this; }

        public a c(boolean adRequired) { request.adRequired = adRequired; return this; }

        public a d(String trackingId) { request.trackingId = trackingId; return this; }

        public j a() { return request; }
    }
}
