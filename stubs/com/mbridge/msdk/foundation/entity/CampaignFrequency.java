package com.mbridge.msdk.foundation.entity;

/**
 * Stand-in for the SDK's campaign frequency record: it keeps the campaign id the frequency table
 * files it under; the counts, caps and time set on it are not read by anything here.
 */
public class CampaignFrequency {
    private String id;

    public String getId() {
        return id;
    }
    public void setId(String a0) {
        this.id = a0;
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
