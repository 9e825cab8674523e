/*
 * Loads an ad for an AdZone through the AdFetchTask flow. The base ad is built from a fixed token
 * id, and the zone's own values are the only query parameters. The ad type handed to the created
 * AdResponseTask is ZONE.
 */
package com.applovin.impl.sdk.task;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.ad.d_2;
import com.applovin.impl.sdk.ad.AdZone;
import com.applovin.sdk.AppLovinAdLoadListener;

import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class ZoneAdLoadTask extends AdFetchTask {
    private final AdZone zoneAd;

    public ZoneAdLoadTask(AdZone zoneAd, AppLovinAdLoadListener listener, o sdk) {
        // The base ad comes from a fixed token, not from the zone, so logs and the
        // buildPrimaryParams values use that token rather than zoneAd.
        super(d_2.create(getZoneTokenId()), listener, getZoneTaskName(), sdk);
        this.zoneAd = zoneAd;
    }

    @Override
    protected Map<String, String> buildParams() {
        // Replaces the parent map, so no DSP labels are sent. Both zoneAd.a() and getZoneValue()
        // are stored, and HashMap keeps a null from either as a null entry.
        final Map<String, String> query = new HashMap<>(2);

        final String adId = zoneAd.a();
        query.put(getZoneIdKey(), adId);

        final String zone = zoneAd.getZoneValue();
        query.put(getZoneKey(), zone);

        return query;
    }

    @Override
    protected b_2 getAdType() {
        return b_2.ZONE;
    }

    public static String getZoneTaskName() {
        return StringDecryptor.decrypt("57237996288cce047a8915038c5ed3a54d6067c356a946967e5ec1e8ba085b16", "789c129465ca5776");
    }

    public static String getZoneKey() {
        return StringDecryptor.decrypt("43ae2f3cd696dead825892932401de08", "789c129465ca5776");
    }

    public static String getZoneIdKey() {
        return StringDecryptor.decrypt("3f1db19816514fc4239dfe82036926fc", "789c129465ca5776");
    }

    public static String getZoneTokenId() {
        return StringDecryptor.decrypt("3284a538ed45eced5bf7ac5493319346", "789c129465ca5776");
    }
}
