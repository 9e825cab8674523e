package com.mbridge.msdk.foundation.same.net;

/**
 * Stand-in for the base of the SDK's request callbacks: it keeps the unit and placement a request
 * is for and times the request from onPreExecute.
 */
public abstract class BaseNetRequest<T> implements ResponseListener<T> {
    protected String unitId;
    protected String placementId;
    protected long startTime;
    protected long requestTime;
    protected int adCount;
    protected int hbState;

    @Override
    public void onPreExecute() {
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public void onSuccess(NetResponse<T> response) {
    }

    @Override
    public void onError(com.mbridge.msdk.foundation.same.net.error.NetError error) {
    }

    public void onFinish() {
    }

    public void onProgressChange(long transferred, long total) {
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void calcRequestTime(long now) {
        this.requestTime = now - this.startTime;
    }

    public void saveRequestTime(int adCount) {
        this.adCount = adCount;
    }

    public void saveHbState(int state) {
        this.hbState = state;
    }

    public void setAdType(int a0) {
    }
}
