package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Frame;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class CampaignUnit {
    public static CampaignUnit parseV5CampaignUnit(JSONObject a0, String a1) {
        return null;
    }
    public static CampaignUnit parseCampaignUnit(JSONObject a0, String a1) {
        return null;
    }
    public ArrayList<CampaignEx> getAds() {
        return null;
    }
    public String getMsg() {
        return null;
    }
    public String getSessionId() {
        return null;
    }
    public String getRequestId() {
        return null;
    }
    public static CampaignUnit parseV5CampaignUnit(JSONObject a0) {
        return null;
    }
    public static CampaignUnit parseCampaignUnit(JSONObject a0) {
        return null;
    }
    public List<Frame> getListFrames() {
        return null;
    }
    public void setLocalRequestId(Object a0) {
    }
}
