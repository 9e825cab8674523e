package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Frame;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the SDK's ad answer: the unit object of a code-1 answer. The real keys are hidden,
 * so each value is read under the key named like its getter ("ads", "msg", "sessionId",
 * "requestId"); each ad is read by CampaignEx.parseCampaignWithBackData. Both parsers read the same
 * way, the token or unit id the callers pass is not read, and no frames are read (getListFrames is
 * null). A null object gives a null unit.
 */
public class CampaignUnit {
    private final ArrayList<CampaignEx> ads = new ArrayList<>();
    private String msg;
    private String sessionId;
    private String requestId;

    public static CampaignUnit parseV5CampaignUnit(JSONObject a0, String a1) {
        return parseCampaignUnit(a0);
    }
    public static CampaignUnit parseCampaignUnit(JSONObject a0, String a1) {
        return parseCampaignUnit(a0);
    }
    public ArrayList<CampaignEx> getAds() {
        return ads;
    }
    public String getMsg() {
        return msg;
    }
    public String getSessionId() {
        return sessionId;
    }
    public String getRequestId() {
        return requestId;
    }
    public static CampaignUnit parseV5CampaignUnit(JSONObject a0) {
        return parseCampaignUnit(a0);
    }
    public static CampaignUnit parseCampaignUnit(JSONObject a0) {
        if (a0 == null) {
            return null;
        }
        CampaignUnit unit = new CampaignUnit();
        unit.msg = a0.optString("msg");
        unit.sessionId = a0.optString("sessionId");
        unit.requestId = a0.optString("requestId");
        JSONArray list = a0.optJSONArray("ads");
        for (int i = 0; list != null && i < list.length(); i++) {
            CampaignEx ad = CampaignEx.parseCampaignWithBackData(list.optJSONObject(i));
            if (ad != null) {
                unit.ads.add(ad);
            }
        }
        return unit;
    }
    public List<Frame> getListFrames() {
        return null;
    }
    public void setLocalRequestId(Object a0) {
    }
}
