package com.mbridge.msdk.foundation.same.net.request;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class RequestParams {
    public Object setRequestId(String a0) {
        return null;
    }
    public void setEventKey(String a0) {
    }
    public Object setCampaignId(String a0) {
        return null;
    }
    public static String KEY_CACHED_ADS = null;
    public static String KEY_SESSION_ID = null;
    public Object toParamString() {
        return null;
    }
}
