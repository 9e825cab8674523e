package com.applovin.impl.sdk.ad;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.o;
import com.applovin.sdk.AppLovinAd;

import java.util.List;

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

    private volatile android.net.Uri videoUri = uri(adObject.optString("video", null));
    private volatile android.net.Uri templateUri = uri(adObject.optString("template", null));
    private final List<android.net.Uri> cachedResources = new java.util.concurrent.CopyOnWriteArrayList<>();
    private volatile boolean shown;

    private static android.net.Uri uri(String text) { return text == null || text.isEmpty() ? null : android.net.Uri.parse(text); }

    private List<String> list(String key) {
        List<String> list = new java.util.ArrayList<>();
        org.json.JSONArray array = adObject.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) list.add(array.optString(i));
        return list;
    }

    /** The video and template resources, replaced by their cached copies. */
    public android.net.Uri aJ() { return videoUri; }
    public android.net.Uri aK() { return templateUri; }
    public void e(android.net.Uri uri) { videoUri = uri; }
    public void f(android.net.Uri uri) { templateUri = uri; }
    /** Prefix of the ad's cache file names. */
    public String O() { return adObject.optString("cache_prefix", ""); }
    /** URL prefixes of the resources in the html to cache. */
    public List<String> L() { return list("resource_prefixes"); }
    /** Resources the ad cannot show without. */
    public List<String> K() { return list("required_resources"); }
    /** Whether caching stops when a mediated ad of the same id is shown. */
    public boolean P() { return adObject.optBoolean("cancel_on_mediated_show", false); }
    /** Whether the video's URL stands in the html. */
    public boolean aR() { return adObject.optBoolean("video_in_html", false); }
    public String d() { return adObject.optString("video", ""); }
    /** The close and mute button images, replaced by their cached copies. */
    private volatile android.net.Uri closeImageUri = uri(adObject.optString("close_image", null));
    private volatile android.net.Uri muteImageUri = uri(adObject.optString("mute_image", null));
    public android.net.Uri aH() { return closeImageUri; }
    public android.net.Uri aI() { return muteImageUri; }
    public void c(android.net.Uri uri) { closeImageUri = uri; }
    public void d(android.net.Uri uri) { muteImageUri = uri; }
    public void b(android.net.Uri cached) { cachedResources.add(cached); }
    public boolean shouldCancelHtmlCachingIfShown() { return adObject.optBoolean("cancel_html_caching_if_shown", false); }
    public boolean hasShown() { return shown; }
    public com.applovin.sdk.AppLovinAdSize getSize() {
        return "NATIVE".equals(adObject.optString("ad_size")) ? com.applovin.sdk.AppLovinAdSize.NATIVE : com.applovin.sdk.AppLovinAdSize.INTERSTITIAL;
    }

    /** Where the video sits on the screen: full screen, or along one edge. */
    public enum Placement { FULL_SCREEN, TOP, BOTTOM, LEFT, RIGHT }

    public Placement getPlacement() {
        try {
            return Placement.valueOf(adObject.optString("placement", "FULL_SCREEN").toUpperCase(java.util.Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            return Placement.FULL_SCREEN;
        }
    }

    /** Whether the ad's web view plays under the video, which is then laid over it. */
    public boolean isOverlayVideo() { return adObject.optBoolean("overlay_video", false); }

    /** The layout of the HTML view shown over the video. */
    public com.applovin.impl.adview.VideoTrackingConfig getVideoTrackingConfig() {
        return new com.applovin.impl.adview.VideoTrackingConfig(adObject.optJSONObject("video_tracking_config"));
    }

    /** The close button's side length in dp. */
    public int getCloseButtonSize() { return adObject.optInt("close_size", 30); }

    public boolean isCloseOnLeft() { return adObject.optBoolean("close_on_left", false); }

    /** The side of the close button over the post-video view. */
    public boolean isCloseOnLeftOverlay() { return adObject.optBoolean("close_on_left_overlay", false); }

    /** Milliseconds after showing at which the HTML ad is told its reward may be granted. */
    public long getRewardDelayMs() { return adObject.optLong("reward_delay_ms", -1); }
}
