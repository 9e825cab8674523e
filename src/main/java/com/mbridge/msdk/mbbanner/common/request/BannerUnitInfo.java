package com.mbridge.msdk.mbbanner.common.request;

/**
 * Per-unit load state kept between banner loads: the session id of the last answer, the number
 * of cached ads and the most the unit may ask for.
 */
public class BannerUnitInfo {
    private final String unitId;
    private String sessionId;
    private int count;
    private final int maxCount;

    public BannerUnitInfo(String unitId, String sessionId, int count, int maxCount) {
        this.unitId = unitId;
        this.sessionId = sessionId;
        this.count = count;
        this.maxCount = maxCount;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
