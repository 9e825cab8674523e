package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

/** Stand-in for the SDK's public load request: the bid's ad string and the host's extra info. */
public class PAGRequest {
    private String adString;
    private Map<String, Object> extraInfo;

    public String getAdString() {
        return adString;
    }

    public void setAdString(String adString) {
        this.adString = adString;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
