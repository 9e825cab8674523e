package com.applovin.impl.sdk.ad;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.o;
import com.applovin.sdk.AppLovinAd;

import org.json.JSONObject;

/** Stand-in for the AppLovin SDK's full-screen ad model, read from the ad's JSON. */
public class e_2 extends AppLovinAdBase implements AppLovinAd {

    public e_2(JSONObject adObject, o sdk) {
        super(adObject, sdk);
    }

    private final java.util.concurrent.atomic.AtomicReference<com.applovin.impl.sdk.b.c_2> rewardResult = new java.util.concurrent.atomic.AtomicReference<>();

    /** Stores a value the MAX auction set on the ad. */
    public void setMaxAdValue(String key, String value) {
        try {
            adObject.put(key, value);
        } catch (org.json.JSONException ignored) {
        }
    }

    /** The ad's JSON as the server sent it. */
    public JSONObject getOriginalFullResponse() { return adObject; }

    /** The ad's id as text. */
    public String Q() { return String.valueOf(getAdIdNumber()); }

    public AdZone getAdZone() { return new AdZone(adObject.optString("zone_id", "")); }

    public String getClCode() { return adObject.optString("clcode", ""); }

    /** The ad's value sent with postbacks. */
    public int aj() { return adObject.optInt("ad_value", 0); }

    /** Whether the reward is validated on the server. */
    public boolean aL() { return adObject.optBoolean("validate_reward", false); }

    /** The reward validation result, once known. */
    public com.applovin.impl.sdk.b.c_2 aN() { return rewardResult.get(); }

    public void a(com.applovin.impl.sdk.b.c_2 result) { rewardResult.set(result); }

    private final java.util.concurrent.atomic.AtomicBoolean postbackSent = new java.util.concurrent.atomic.AtomicBoolean();
    private volatile boolean rewardFinished;

    /** The ad's type: "VIDEOA" and "AUTOREW" are the rewarded types. */
    public com.applovin.sdk.AppLovinAdType getType() {
        String type = adObject.optString("ad_type", "REGULAR");
        if ("VIDEOA".equals(type)) return com.applovin.sdk.AppLovinAdType.INCENTIVIZED;
        if ("AUTOREW".equals(type)) return com.applovin.sdk.AppLovinAdType.AUTO_INCENTIVIZED;
        return com.applovin.sdk.AppLovinAdType.REGULAR;
    }

    /** Marks the reward flow of this ad finished. */
    public void aM() { rewardFinished = true; }

    /** Whether the display postback was sent. */
    public java.util.concurrent.atomic.AtomicBoolean al() { return postbackSent; }
}
