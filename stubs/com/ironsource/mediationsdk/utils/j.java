package com.ironsource.mediationsdk.utils;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;

/**
 * Stand-in for the mediation core's bid token of an instance (prefix a, instance name b, token c,
 * duration d, error e); its static a tells whether a placement is capped, and as no capping
 * settings are here, none is.
 */
public class j {
    private final String prefix;
    private final String instanceName;
    private final String token;
    private final long duration;
    private final String error;

    public j(String prefix, String instanceName, String token, long duration, String error) {
        this.prefix = prefix;
        this.instanceName = instanceName;
        this.token = token;
        this.duration = duration;
        this.error = error;
    }

    public static boolean a(Context context, String placementName, IronSource.AD_UNIT adUnit) {
        return false;
    }

    public String a() {
        return prefix;
    }

    public String b() {
        return instanceName;
    }

    public String c() {
        return token;
    }

    public long d() {
        return duration;
    }

    public String e() {
        return error;
    }
}
