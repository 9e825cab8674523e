package com.applovin.impl.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AppLovin SDK's store of the last waterfall response per ad unit: what an ad
 * unit's next request says about the previous one. Nothing is stored until an ad loads.
 */
public class z {

    /** The last response of an ad unit. */
    public static class a {
        private final String b;
        private final String c;

        public a(String waterfallName, String testName) {
            this.b = waterfallName;
            this.c = testName;
        }

        public String b() { return b; }

        public String c() { return c; }

        public String d() { return null; }

        public String e() { return null; }
    }

    private final Map<String, a> lastResponses = new HashMap<>();

    public synchronized a a(String adUnitId) { return lastResponses.get(adUnitId); }

    /** Records a loaded ad. */
    public synchronized void a(com.applovin.impl.mediation.a.MediatedAd ad) {
        lastResponses.put(ad.getAdUnitId(), new a(ad.getNetworkName(), null));
    }
}
