package com.mbridge.msdk.mbbanner.common.model;

/**
 * Stand-in for the SDK's banner report builder. It keeps the values it is given; the report's
 * parameter names are the SDK's hidden strings, so no query text is built here.
 */
public class BannerReportParams {
    private String unitId, requestId, requestIdNotice, campaignId, creativeId, reason, eventKey, extraParams;
    private boolean bidCampaign;
    private int result;

    public BannerReportParams setUnitId(String a0) { unitId = a0; return this; }
    public BannerReportParams setRequestId(String a0) { requestId = a0; return this; }
    public BannerReportParams setRequestIdNotice(String a0) { requestIdNotice = a0; return this; }
    public BannerReportParams setCampaignId(String a0) { campaignId = a0; return this; }
    public BannerReportParams setCreativeId(String a0) { creativeId = a0; return this; }
    public BannerReportParams setBidCampaign(boolean a0) { bidCampaign = a0; return this; }
    public BannerReportParams setReason(String a0) { reason = a0; return this; }
    public BannerReportParams setResult(int a0) { result = a0; return this; }
    public BannerReportParams setEventKey(String a0) { eventKey = a0; return this; }
    public void setExtraParams(String a0) {
        extraParams = a0;
    }
    public String toQueryString() {
        return null;
    }
}
