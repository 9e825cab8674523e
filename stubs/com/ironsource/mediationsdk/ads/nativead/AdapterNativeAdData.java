package com.ironsource.mediationsdk.ads.nativead;

/**
 * Stand-in for the mediation core's native-ad data from an adapter: its title.
 */
public class AdapterNativeAdData {
    private final String title;

    public AdapterNativeAdData(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
