package com.mbridge.msdk.mbbanner.common.request;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BannerConfig {
    private String sessionId_;
    private int count_;
    public int getCount() {
        return count_;
    }
    public Object getMaxCount() {
        return null;
    }
    public void setSessionId(String a0) {
        this.sessionId_ = a0;
    }
    public void setCount(int a0) {
        this.count_ = a0;
    }
    public String getSessionId() {
        return sessionId_;
    }
}
