package com.bytedance.sdk.component.imageloader.fetch;

/** Stand-in for the timing record of one image fetch: start, response and end times in ms. */
public class NodeInfo {

    public long startTime;
    public long responseTime;
    public long endTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
