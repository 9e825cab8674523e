package com.applovin.impl.c;

import com.applovin.impl.sdk.o;

import java.util.Set;

import org.json.JSONObject;

/** A video ad built from a video-ad XML response: its linear part, companion, creatives and trackers. */
public class VastAd extends com.applovin.impl.sdk.ad.e_2 {
    private final String a;
    private final String b;
    private final j c;
    private final n d;
    private final VastVideoAd e;
    private final com.applovin.impl.c.VastCreativeGroup f;
    private final Set<VastTracker> g;
    private final Set<VastTracker> h;
    private final long i;
    private final com.applovin.impl.sdk.measurement.OmidVideoSession j;
    private String k;
    private boolean l;
    private boolean m;

    /** Which part is cached first: a the video, b the companion. */
    public enum b_2 {
        a,
        b
    }

    private VastAd(a_2 builder) {
        super(builder.b, builder.a);
        this.a = builder.f;
        this.b = builder.g;
        this.c = builder.h;
        this.d = builder.i;
        this.e = builder.j;
        this.f = builder.k;
        this.g = builder.l;
        this.h = builder.m;
        this.i = builder.e;
        this.j = new com.applovin.impl.sdk.measurement.OmidVideoSession(this);
        this.k = adObject.optString("html", "");
    }

    /** The OM session of the video. */
    public com.applovin.impl.sdk.measurement.OmidVideoSession g() {
        return j;
    }

    public long getCreatedAtMillis() {
        return i;
    }

    /** Whether the ad's resources are cached before it is reported loaded. */
    public boolean f() {
        return adObject.optBoolean("cache_resources", true);
    }

    /** Whether the ad is reported loaded before its video and companion are cached. */
    public boolean m() {
        return adObject.optBoolean("fire_loaded_before_media", false);
    }

    public b_2 l() {
        return "companion".equals(adObject.optString("cache_first", "video")) ? b_2.b : b_2.a;
    }

    /** Whether the companion resource is cached. */
    public boolean bb() {
        return adObject.optBoolean("cache_companion", true);
    }

    /** Whether the video is cached. */
    public boolean bc() {
        return adObject.optBoolean("cache_video", true);
    }

    /** The media file shown: the first of the linear part. */
    public com.applovin.impl.c.o aU() {
        return d != null && !d.a().isEmpty() ? d.a().get(0) : null;
    }

    /** Where the ad's HTML is fetched from, when it is not inline. */
    public android.net.Uri ba() {
        String url = adObject.optString("html_url", "");
        return url.isEmpty() ? null : android.net.Uri.parse(url);
    }

    /** The ad's HTML, with its resources replaced by cached copies once cached. */
    public String aZ() {
        return k;
    }

    public void a(String html) {
        this.k = html;
    }

    /** Whether the OM SDK script is put into the ad's HTML. */
    public boolean q() {
        return adObject.optBoolean("omsdk_inject_html", true);
    }

    /** Marks that a resource of the ad was replaced by its cached copy. */
    public void a(boolean cached) {
        this.l = cached;
    }

    /** Marks the ad's caching finished. */
    public void b() {
        this.m = true;
    }

    /** The linear part. */
    public n aT() {
        return d;
    }

    /** The skip offset in seconds, -1 when the video cannot be skipped. */
    public float getSkipOffset() {
        return d != null ? d.b() : -1;
    }

    /** The creatives whose verification resources the OM session loads. */
    public com.applovin.impl.c.VastCreativeGroup getOpenMeasurementData() {
        return f;
    }

    /** The companion part. */
    public VastVideoAd aV() {
        return e;
    }

    /** Builds the ad from the parts of the response. */
    public static class a_2 {
        private o a;
        private JSONObject b;
        private JSONObject c;
        private com.applovin.impl.sdk.ad.b_2 d;
        private long e;
        private String f;
        private String g;
        private j h;
        private n i;
        private VastVideoAd j;
        private com.applovin.impl.c.VastCreativeGroup k;
        private Set<VastTracker> l;
        private Set<VastTracker> m;

        public a_2 a(o sdk) {
            this.a = sdk;
            return this;
        }

        public a_2 a(JSONObject adObject) {
            this.b = adObject;
            return this;
        }

        public a_2 b(JSONObject fullResponse) {
            this.c = fullResponse;
            return this;
        }

        public a_2 a(com.applovin.impl.sdk.ad.b_2 source) {
            this.d = source;
            return this;
        }

        public a_2 a(long createdAtMillis) {
            this.e = createdAtMillis;
            return this;
        }

        public a_2 a(String title) {
            this.f = title;
            return this;
        }

        public a_2 b(String description) {
            this.g = description;
            return this;
        }

        public a_2 a(j system) {
            this.h = system;
            return this;
        }

        public a_2 a(n linear) {
            this.i = linear;
            return this;
        }

        public a_2 a(VastVideoAd companion) {
            this.j = companion;
            return this;
        }

        public a_2 a(com.applovin.impl.c.VastCreativeGroup creatives) {
            this.k = creatives;
            return this;
        }

        public a_2 a(Set<VastTracker> impressionTrackers) {
            this.l = impressionTrackers;
            return this;
        }

        public a_2 b(Set<VastTracker> errorTrackers) {
            this.m = errorTrackers;
            return this;
        }

        public VastAd a() {
            return new VastAd(this);
        }
    }

    /** The kinds of tracked events: impression, video click, -, video, companion, image view, image click, error. */
    public enum c_2 { a, b, c, d, e, f, g, h }

    /** The image shown in place of the video; the builder takes none, so there is none. */
    public g aW() {
        return null;
    }

    /** Whether there is an image to show in place of the video. */
    public boolean aX() {
        return aW() != null;
    }

    /** The trackers of an event. */
    public Set<VastTracker> a(c_2 type, String eventName) {
        return a(type, new String[] {eventName});
    }

    /** The trackers of any of the named events of a kind. */
    public Set<VastTracker> a(c_2 type, String[] eventNames) {
        Set<VastTracker> trackers = new java.util.HashSet<>();
        if (type == c_2.a && g != null) {
            trackers.addAll(g);
        } else if (type == c_2.h && h != null) {
            trackers.addAll(h);
        } else if (type == c_2.d && d != null) {
            for (String name : eventNames) {
                Set<VastTracker> forEvent = d.c().get(name);
                if (forEvent != null) trackers.addAll(forEvent);
            }
        } else if (type == c_2.b && d != null) {
            trackers.addAll(d.d());
        } else if (type == c_2.e && e != null) {
            for (String name : eventNames) {
                Set<VastTracker> forEvent = e.getTrackersByEvent().get(name);
                if (forEvent != null) trackers.addAll(forEvent);
            }
        } else if ((type == c_2.f || type == c_2.g) && aW() != null) {
            trackers.addAll(type == c_2.f ? aW().e() : aW().f());
        }
        return trackers;
    }

    @Override
    public com.applovin.impl.sdk.measurement.AdSessionTracker o() {
        return j;
    }
}
