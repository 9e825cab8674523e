package com.mbridge.msdk.foundation.entity;

/**
 * Stand-in for a cached string setting: found (status 1) and its value.
 */
public class CampaignEntity {
    private int status;
    private String value;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getState() {
        return 0;
    }
    public Object getValue() {
        return null;
    }
}
