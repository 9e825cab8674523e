package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

/** Stand-in for the SDK's public app-open load request: a request with a load timeout in ms. */
public class PAGAppOpenRequest extends PAGRequest {
    private int timeout;

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
