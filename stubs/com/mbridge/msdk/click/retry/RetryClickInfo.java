package com.mbridge.msdk.click.retry;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK's entry of a click report waiting for a retry, written from
 * ClickRetryReporter's calls: it keeps the URL and campaign id it is made with and its creation
 * time, from which the reporter ages it. The timer and broadcast states are told apart (a new
 * entry counts as the timer's); the reporter never raises the retry count, which stays 0.
 */
public class RetryClickInfo {
    public RetryClickInfo(String a0, String a1) {
        this.url_ = a0;
        this.campaignId_ = a1;
    }
    public RetryClickInfo() {
    }
    private int type_;
    private boolean reportClick_;
    private boolean deepLink_;
    private CampaignEx campaign_;
    private String requestIdNotice_;
    private String campaignId_;
    private int state_;
    private String url_;
    private final long createTime_ = System.currentTimeMillis();
    public static int STATE_SCHEDULED = 0;
    public static int STATE_BROADCAST = 1;
    public void setType(int a0) {
        this.type_ = a0;
    }
    public void setReportClick(boolean a0) {
        this.reportClick_ = a0;
    }
    public void setDeepLink(boolean a0) {
        this.deepLink_ = a0;
    }
    public void setCampaign(CampaignEx a0) {
        this.campaign_ = a0;
    }
    public void setRequestIdNotice(String a0) {
        this.requestIdNotice_ = a0;
    }
    public int getState() {
        return state_;
    }
    public void setCampaignId(String a0) {
        this.campaignId_ = a0;
    }
    public long getCreateTime() {
        return createTime_;
    }
    public int getRetryCount() {
        return 0;
    }
    public CampaignEx getCampaign() {
        return campaign_;
    }
    public Object getUrl() {
        return url_;
    }
    public String getCampaignId() {
        return campaignId_;
    }
    public int getType() {
        return type_;
    }
    public void setState(int a0) {
        this.state_ = a0;
    }
    public String getRequestIdNotice() {
        return requestIdNotice_;
    }
    public boolean isReportClick() {
        return reportClick_;
    }
    public boolean isDeepLink() {
        return deepLink_;
    }
}
