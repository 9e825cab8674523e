package com.bytedance.sdk.component.network.request;

import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.RequestConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What every request shares: its url, its tag, the client it runs on and the headers added to it,
 * which applyHeaders copies into each built request.
 */
public abstract class BaseRequest {

    protected final RequestConfig client;

    protected String url;

    private String tag;

    private final Map<String, String> headers = new LinkedHashMap<>();

    public BaseRequest(RequestConfig client) {
        this.client = client;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String tag() {
        return tag;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    protected void applyHeaders(Request.Builder builder) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
    }

    /** Replaces the added headers with these. */
    public void setHeaders(Map<String, String> map) {
        headers.clear();
        if (map != null) {
            headers.putAll(map);
        }
    }
}
