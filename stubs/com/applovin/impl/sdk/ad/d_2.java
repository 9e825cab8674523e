package com.applovin.impl.sdk.ad;

import com.applovin.mediation.MaxAdFormat;

import org.json.JSONObject;

/**
 * Stand-in for the AppLovin SDK's ad zone (ad token) an ad request is made for: its id and
 * format. Zones here carry no DSP labels and add no default settings to a response.
 */
public class d_2 {
    private final String id;
    private final MaxAdFormat format;

    /** A DSP an ad token names. */
    public static class Dsp {
        private final String label;

        public Dsp(String label) { this.label = label; }

        public String getLabel() { return label; }
    }

    public d_2(String id, MaxAdFormat format) {
        this.id = id;
        this.format = format;
    }

    public static d_2 create(String id) { return new d_2(id, null); }

    public String a() { return id; }

    public MaxAdFormat b() { return format; }

    public boolean isNative() { return format == MaxAdFormat.NATIVE; }

    public Dsp getPrimaryDsp() { return null; }

    public Dsp getSecondaryDsp() { return null; }

    public static void applyDefaultSettings(JSONObject response) { }

    @Override
    public String toString() { return "AdToken{id=" + id + ", format=" + format + "}"; }
}
