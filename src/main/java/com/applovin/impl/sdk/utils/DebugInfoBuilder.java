package com.applovin.impl.sdk.utils;

/** Builds multi-line debug text: separator lines, headings and "key: value" lines. */
public class DebugInfoBuilder {
    private final StringBuilder out = new StringBuilder();

    /** Appends a separator line. */
    public DebugInfoBuilder a() {
        out.append("\n================================================");
        return this;
    }

    /** Appends a line. */
    public DebugInfoBuilder a(String line) {
        out.append('\n').append(line);
        return this;
    }

    /** Appends a key and its value on one line. */
    public DebugInfoBuilder a(String key, Object value) {
        out.append('\n').append(key).append(value);
        return this;
    }

    /** Appends text on the current line. */
    public DebugInfoBuilder append(String text) {
        out.append(text);
        return this;
    }

    /** Appends the ad's id and zone. */
    public DebugInfoBuilder appendAdInfo(com.applovin.impl.sdk.ad.e_2 ad) {
        return a("Ad ID: ", ad.getAdIdNumber()).a("Zone ID: ", ad.getAdZone().a());
    }

    /** Appends who sold the ad. */
    public DebugInfoBuilder appendAdDetails(com.applovin.impl.sdk.ad.e_2 ad) {
        return a("DSP Name: ", ad.getDspName());
    }

    /** Appends the mediated ad's network, ad unit, format and creative. */
    public DebugInfoBuilder appendMediatedAd(com.applovin.impl.mediation.a.MediatedAd ad) {
        return a("Network: ", ad.getNetworkName()).a("Ad Unit ID: ", ad.getAdUnitId())
                .a("Format: ", ad.getFormat() != null ? ad.getFormat().getLabel() : null)
                .a("Creative ID: ", ad.getCreativeId());
    }

    /** Appends the SDK's version and instance. */
    public DebugInfoBuilder appendSdkInfo(com.applovin.impl.sdk.o sdk) {
        return a("SDK Version: ", com.applovin.sdk.AppLovinSdk.VERSION).a("SDK Instance: ", sdk.ax());
    }

    /** Appends each entry of the bundle; nothing for null. */
    public DebugInfoBuilder appendBundle(android.os.Bundle bundle) {
        if (bundle != null) for (String key : bundle.keySet()) a(key + ": ", bundle.get(key));
        return this;
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
