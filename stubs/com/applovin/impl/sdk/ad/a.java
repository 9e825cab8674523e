package com.applovin.impl.sdk.ad;

import android.net.Uri;

import com.applovin.impl.sdk.o;

import org.json.JSONObject;

/** Stand-in for the AppLovin SDK's HTML ad model: the html, its video and whether it is cached. */
public class a extends e_2 {

    private final long createdAtMillis = System.currentTimeMillis();
    private volatile String html;
    private volatile boolean htmlCached;
    private volatile Uri cachedVideo;

    public a(JSONObject adObject, o sdk) {
        super(adObject, sdk);
        this.html = adObject.optString("html", "");
    }

    public a(JSONObject adObject, JSONObject fullResponse, b_2 zone, o sdk) {
        this(adObject, sdk);
    }

    /** The ad's html. */
    public String b() { return html; }
    public void a(String html) { this.html = html; }
    /** Whether Open Measurement is injected into the html. */
    /** The base URL the ad's html is loaded with. */
    public String aB() { return getJsonObject().optString("base_url", "/"); }

    public boolean q() { return getJsonObject().optBoolean("omsdk_html", false); }
    /** The video's remote URL, as it stands in the html. */
    public String i() { return getJsonObject().optString("video", ""); }
    public String e() { return i(); }
    /** Whether the html was cached already. */
    public boolean f() { return htmlCached; }
    public void a(boolean cached) { this.htmlCached = cached; }
    /** Drops the cached video before a new copy is set. */
    public void g() { cachedVideo = null; }
    public void a(Uri video) { cachedVideo = video; }
    public long getCreatedAtMillis() { return createdAtMillis; }

    /** Reward delay in seconds. */
    public long l() { return getJsonObject().optLong("reward_delay", 0L); }

    private com.applovin.impl.sdk.measurement.AdSessionTracker htmlSession;

    @Override
    public synchronized com.applovin.impl.sdk.measurement.AdSessionTracker o() {
        if (htmlSession == null) htmlSession = new com.applovin.impl.sdk.measurement.HtmlAdSessionTracker(this);
        return htmlSession;
    }
}
