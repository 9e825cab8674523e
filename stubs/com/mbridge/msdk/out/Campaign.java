package com.mbridge.msdk.out;

/**
 * Stand-in for the SDK's public ad model, which CampaignEx extends and fills; on its own it
 * holds no values.
 */
public class Campaign {
    public Object getId() {
        return null;
    }
    public String getIconUrl() {
        return null;
    }
    public String getAppName() {
        return null;
    }
    public String getAppDesc() {
        return null;
    }
    public double getRating() {
        return 0d;
    }
    public int getNumberRating() {
        return 0;
    }
    public String getAdCall() {
        return null;
    }
    public String getImageUrl() {
        return null;
    }
    public String getVideoUrlEncode() {
        return null;
    }
}
