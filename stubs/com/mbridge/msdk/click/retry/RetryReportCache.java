package com.mbridge.msdk.click.retry;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class RetryReportCache {
    public RetryReportCache(int a0) {
    }
    public RetryReportCache() {
    }
    public java.util.Set<String> keys() {
        return null;
    }
    public void put(String a0, RetryClickInfo a1) {
    }
    public RetryClickInfo get(String a0) {
        return null;
    }
    public Object remove(String a0) {
        return null;
    }
}
