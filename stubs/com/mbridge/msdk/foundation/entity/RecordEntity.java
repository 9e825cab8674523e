package com.mbridge.msdk.foundation.entity;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class RecordEntity {
    public void setTime(long a0) {
    }
    public void setUnitId(String a0) {
    }
    public void setCampaignId(String a0) {
    }
}
