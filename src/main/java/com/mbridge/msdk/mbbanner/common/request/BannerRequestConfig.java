package com.mbridge.msdk.mbbanner.common.request;

import android.text.TextUtils;

/**
 * One banner request: its size (the width and height joined by a separator), the refresh
 * interval in milliseconds, the placement, the bid token and the ids given to it.
 */
public class BannerRequestConfig {
    private final String size;
    private final int refreshInterval;
    private String placementId;
    private String token;
    private String requestId;
    private String localRequestId;
    private String requestTag;
    private String extraData;
    private String customData;
    private boolean reload;
    private boolean autoRefresh;

    public BannerRequestConfig(String size, int refreshInterval) {
        this.size = size;
        this.refreshInterval = refreshInterval;
    }

    private int sizePart(int index) {
        String[] parts = size == null ? new String[0] : size.split("\\D+");
        int found = -1;
        for (String part : parts) {
            if (!part.isEmpty() && ++found == index) {
                return Integer.parseInt(part);
            }
        }
        return 0;
    }

    public int getWidth() {
        return sizePart(0);
    }

    public int getHeight() {
        return sizePart(1);
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHbToken() {
        return token;
    }

    public boolean isHeaderBidding() {
        return !TextUtils.isEmpty(token);
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setLocalRequestId(String localRequestId) {
        this.localRequestId = localRequestId;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getCustomData() {
        return customData;
    }

    public void setReload(boolean reload) {
        this.reload = reload;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }
}
