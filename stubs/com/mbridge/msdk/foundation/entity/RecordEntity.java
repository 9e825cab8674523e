package com.mbridge.msdk.foundation.entity;

/**
 * Stand-in for a shown-campaign record row: time, unit id and campaign id.
 */
public class RecordEntity {
    public long time;
    public String unitId;
    public String campaignId;

    public void setTime(long time) {
        this.time = time;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }
}
