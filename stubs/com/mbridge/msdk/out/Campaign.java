package com.mbridge.msdk.out;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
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
