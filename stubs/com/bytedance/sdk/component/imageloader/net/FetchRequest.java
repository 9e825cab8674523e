package com.bytedance.sdk.component.imageloader.net;

import com.bytedance.sdk.component.loader.Request;

import java.util.Map;

/**
 * Stand-in for the network request of a load.
 */
public class FetchRequest implements Request {

    private final String url;

    private final Map<String, String> params;

    private final String method;

    public FetchRequest(String url, Map<String, String> params, String method) {
        this.url = url;
        this.params = params;
        this.method = method;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean needHeaders() {
        return true;
    }
}
