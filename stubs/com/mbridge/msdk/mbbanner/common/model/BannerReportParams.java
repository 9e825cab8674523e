package com.mbridge.msdk.mbbanner.common.model;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BannerReportParams {
    public void setExtraParams(String a0) {
    }
    public String toQueryString() {
        return null;
    }
}
