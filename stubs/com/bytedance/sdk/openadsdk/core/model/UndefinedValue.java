package com.bytedance.sdk.openadsdk.core.model;

/** Stand-in for the SDK core's display stats of an ad: start and end times, play and click counts, load time, state and an optional extra value. */
public class UndefinedValue {

    public long startTime;
    public long endTime;
    public long playedDuration;
    public int clickCount;
    public int playCount;
    public long loadTime;
    public long metricG;
    public int state;
    public boolean hasFlag;
    public String extraValue;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getPlayedDuration() {
        return playedDuration;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getPlayCount() {
        return playCount;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public long getMetricG() {
        return metricG;
    }

    public int getState() {
        return state;
    }

    public long getDuration() {
        return endTime - startTime;
    }
}
