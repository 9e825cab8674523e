package com.mbridge.msdk.mbbanner.common.request;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BannerRequestParams {
    public int getRefreshInterval() {
        return 0;
    }
    public void setAutoRefresh(boolean a0) {
    }
    public void setRequestId(String a0) {
    }
    public void setRequestTag(String a0) {
    }
}
