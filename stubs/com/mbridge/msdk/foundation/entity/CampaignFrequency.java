package com.mbridge.msdk.foundation.entity;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class CampaignFrequency {
    public void setId(String a0) {
    }
    public void setShowCount(int a0) {
    }
    public void setClickCount(int a0) {
    }
    public void setTimestamp(long a0) {
    }
    public void setFca(Object a0) {
    }
    public void setFcb(Object a0) {
    }
}
