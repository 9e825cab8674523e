package com.mbridge.msdk.foundation.same.record;

/**
 * Stand-in for a shown-campaign record: campaign id and request id notice.
 */
public class RecordItem {
    private final String campaignId;
    private final String requestIdNotice;

    public RecordItem(String campaignId, String requestIdNotice) {
        this.campaignId = campaignId;
        this.requestIdNotice = requestIdNotice;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getRequestIdNotice() {
        return requestIdNotice;
    }
}
