package com.mbridge.msdk.foundation.entity;

import java.io.Serializable;

/**
 * Stand-in for the SDK's campaign model: the ad's ids and the values the code reads, set by
 * whoever parses a campaign.
 */
public class CampaignEx implements Serializable {
    private String id;
    private String requestId;
    private String requestIdNotice;
    private String campaignUnitId;
    private String omid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestIdNotice() {
        return requestIdNotice;
    }

    public void setRequestIdNotice(String requestIdNotice) {
        this.requestIdNotice = requestIdNotice;
    }

    public String getCampaignUnitId() {
        return campaignUnitId;
    }

    public void setCampaignUnitId(String campaignUnitId) {
        this.campaignUnitId = campaignUnitId;
    }

    public String getOmid() {
        return omid;
    }

    public void setOmid(String omid) {
        this.omid = omid;
    }
}
