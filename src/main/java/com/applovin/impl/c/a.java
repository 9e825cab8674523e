package com.applovin.impl.c;

import com.applovin.impl.sdk.ad.AdSpecs;
import com.applovin.impl.sdk.o;

import java.util.Set;

import org.json.JSONObject;

/** A video ad built from a video-ad XML response: its linear part, companion, creatives and trackers. */
public class a extends com.applovin.impl.sdk.ad.e_2 {
    private final String a;
    private final String b;
    private final j c;
    private final n d;
    private final d_2 e;
    private final c_2 f;
    private final Set<k> g;
    private final Set<k> h;

    private a(a_2 builder) {
        super(builder.b, builder.a);
        this.a = builder.f;
        this.b = builder.g;
        this.c = builder.h;
        this.d = builder.i;
        this.e = builder.j;
        this.f = builder.k;
        this.g = builder.l;
        this.h = builder.m;
    }

    /** The linear part. */
    public n aT() {
        return d;
    }

    /** The companion part. */
    public d_2 aV() {
        return e;
    }

    /** Builds the ad from the parts of the response. */
    public static class a_2 {
        private o a;
        private JSONObject b;
        private JSONObject c;
        private AdSpecs d;
        private long e;
        private String f;
        private String g;
        private j h;
        private n i;
        private d_2 j;
        private c_2 k;
        private Set<k> l;
        private Set<k> m;

        public a_2 a(o sdk) {
            this.a = sdk;
            return this;
        }

        public a_2 a(JSONObject fullResponse) {
            this.c = fullResponse;
            return this;
        }

        public a_2 b(JSONObject adObject) {
            this.b = adObject;
            return this;
        }

        public a_2 a(AdSpecs source) {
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

        public a_2 a(d_2 companion) {
            this.j = companion;
            return this;
        }

        public a_2 a(c_2 creatives) {
            this.k = creatives;
            return this;
        }

        public a_2 a(Set<k> impressionTrackers) {
            this.l = impressionTrackers;
            return this;
        }

        public a_2 b(Set<k> errorTrackers) {
            this.m = errorTrackers;
            return this;
        }

        public a a() {
            return new a(this);
        }
    }
}
