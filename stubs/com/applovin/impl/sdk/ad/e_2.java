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

    // What the full-screen presenters read: timings in ms unless named seconds, -1 for "none".
    private List<Integer> ints(String key) {
        org.json.JSONArray array = adObject.optJSONArray(key);
        if (array == null) return null;
        List<Integer> list = new java.util.ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.optInt(i));
        return list;
    }
    private static com.applovin.impl.adview.j.a style(int index) { return com.applovin.impl.adview.j.a.values()[Math.max(0, Math.min(index, 2))]; }
    private com.applovin.impl.sdk.measurement.AdSessionTracker sessionTracker;

    /** The video's address, or null for an ad without one. */
    public android.net.Uri h() { return uri(adObject.optString("video_url", null)); }
    public boolean hasVideoUrl() { return h() != null; }
    /** Where a click on the video goes. */
    public android.net.Uri k() { return uri(adObject.optString("click_url", null)); }
    public boolean E() { return adObject.optBoolean("video_clickable", false); }
    /** Whether the video streams (a loading indicator shows while it buffers). */
    public boolean f() { return adObject.optBoolean("stream_video", false); }
    /** Whether the native player is used for the video. */
    public boolean aO() { return adObject.optBoolean("use_native_player", false); }
    /** Whether the video pauses (not stops) when it ends. */
    public boolean aQ() { return adObject.optBoolean("pause_at_end", false); }
    /** Delay in seconds of the close button shown after the video; -1: none unless u() gives delays. */
    public long t() { return adObject.optLong("close_delay", 0L); }
    /** Delays in seconds before the close button shows again after each tap, or null. */
    public List<Integer> u() { return ints("close_delays"); }
    public com.applovin.impl.adview.j.a v() { return style(adObject.optInt("close_style", 1)); }
    /** The close button's style after each tap, or null. */
    public List<com.applovin.impl.adview.j.a> w() {
        List<Integer> styles = ints("close_styles");
        if (styles == null) return null;
        List<com.applovin.impl.adview.j.a> list = new java.util.ArrayList<>();
        for (Integer index : styles) list.add(style(index));
        return list;
    }
    /** Delay in seconds of the close button shown during the video; -1: none. */
    public long r() { return adObject.optLong("video_close_delay", -1L); }
    /** Delay in ms before the video's close button timer starts without progress. */
    public long s() { return adObject.optLong("video_close_timer_delay_ms", 0L); }
    public com.applovin.impl.adview.j.a x() { return style(adObject.optInt("video_close_style", 1)); }
    /** Delay in ms of the reward countdown; -1: from aj() percent of the video instead. */
    public long ai() { return adObject.optLong("reward_delay_ms", -1L); }
    /** Whether the countdown adds the skip delay. */
    public boolean ak() { return adObject.optBoolean("reward_adds_skip_delay", false); }
    /** Percent viewed that counts as fully watched. */
    public int T() { return adObject.optInt("fully_watched_percent", 95); }
    /** Whether the ad closes when its video ends. */
    public boolean y() { return adObject.optBoolean("close_at_video_end", false); }
    /** Whether an alert shows before the video plays. */
    public boolean ar() { return adObject.optBoolean("show_pre_video_alert", false); }
    /** Whether the ad follows orientation changes. */
    public boolean aq() { return adObject.optBoolean("track_orientation", false); }
    /** Whether the ad's web view is watched for hangs. */
    public boolean G() { return adObject.optBoolean("watch_web_view", false); }
    /** Skip delay in seconds (0: from the video's length). */
    public int H() { return adObject.optInt("skip_delay", 0); }
    /** Delay in ms of the dismiss command to the page; -1: none. */
    public long Y() { return adObject.optLong("dismiss_command_delay_ms", -1L); }
    /** Whether the page hears whether it is clickable. */
    public boolean Z() { return adObject.optBoolean("send_clickable_state", false); }
    /** Whether the page hears taps and restarts. */
    public boolean aa() { return adObject.optBoolean("send_tap_state", false); }
    /** Whether the page takes commands. */
    public boolean ab() { return adObject.optBoolean("page_commands", false); }
    /** The html overlay over the video, or "". */
    public String C() { return adObject.optString("overlay_html", ""); }
    /** The overlay's tap settings, or null. */
    public com.applovin.impl.adview.u D() {
        JSONObject settings = adObject.optJSONObject("overlay_settings");
        return settings != null ? new com.applovin.impl.adview.u(settings) : null;
    }
    public int I() { return adObject.optInt("countdown_color", 0xFFFFFFFF); }
    /** Whether a progress bar shows under the video, and its colour. */
    public boolean R() { return adObject.optBoolean("show_progress_bar", false); }
    public int S() { return adObject.optInt("progress_bar_color", 0xFFFFFFFF); }
    /** The progress bar after the video: its colour and length in ms (0: none). */
    public int V() { return adObject.optInt("post_video_progress_color", 0xFFFFFFFF); }
    public long W() { return adObject.optLong("post_video_duration_ms", 0L); }
    /** Delay in ms of the post-video command to the page. */
    public long X() { return adObject.optLong("post_video_command_delay_ms", 0L); }
    public void setHasShown(boolean shown) { this.shown = shown; }
    /** Marks the actions due after the reward as pending. */
    public void a() { }
    /** The ad's Open Measurement session (one without measurement for a plain ad). */
    public synchronized com.applovin.impl.sdk.measurement.AdSessionTracker o() {
        if (sessionTracker == null) {
            sessionTracker = new com.applovin.impl.sdk.measurement.AdSessionTracker(this) {
                @Override
                protected com.iab.omid.library.applovin.adsession.AdSessionConfiguration createSessionConfiguration() { return null; }

                @Override
                protected com.iab.omid.library.applovin.adsession.AdSessionContext createSessionContext(android.webkit.WebView webView) { return null; }
            };
        }
        return sessionTracker;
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
    public long getRewardDelayMs() { return adObject.optLong("reward_command_delay_ms", -1); }
}
