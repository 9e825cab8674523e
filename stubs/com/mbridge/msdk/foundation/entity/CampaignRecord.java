package com.mbridge.msdk.foundation.entity;

import java.util.List;

/**
 * Stand-in for the per-type campaign record the campaign cache keeps: scenarios, ids and time.
 */
public class CampaignRecord {
    private List<String> scenarios;
    private long refreshId;
    private long requestId;
    private long curTime;

    public List<String> getScenarios() {
        return scenarios;
    }

    public void setScenarios(List<String> scenarios) {
        this.scenarios = scenarios;
    }

    public void setRefreshId(long refreshId) {
        this.refreshId = refreshId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }
}
