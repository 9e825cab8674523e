/*
 * Captures an ad object and a timestamp, and derives a zone label and a network name from the ad's
 * concrete type when it is built. An e_2 ad takes its label from its zone and uses
 * defaultNativeNetwork() as its network name, while a MediatedAd supplies both values itself. Any
 * other object leaves both null, so a() and b() return their default strings.
 */
package com.applovin.impl.a.a.a;

import com.applovin.impl.sdk.ad.e_2;

import obfuscation.runtime.strings.StringDecryptor;

public class AdSummary {
    private final Object ad;
    private final long timestamp;
    private String zoneLabel;
    private String networkName;
    
    public AdSummary(Object ad, long timestamp) {
        this.ad = ad;
        this.timestamp = timestamp;

        if (ad instanceof e_2) {
            e_2 adModel = (e_2) ad;
            // The label stays null when the zone's b() is null, and a() then returns
            // defaultZoneLabel().
            zoneLabel = (adModel.getAdZone().b() != null) ? adModel.getAdZone().b().getLabel() : null;
            networkName = defaultNativeNetwork();
        } else if (ad instanceof com.applovin.impl.mediation.a.MediatedAd) {
            com.applovin.impl.mediation.a.MediatedAd mediatedAd = (com.applovin.impl.mediation.a.MediatedAd) ad;
            zoneLabel = mediatedAd.getFormat().getLabel();
            networkName = mediatedAd.getNetworkName();
        }
    }

    public String a() {
        return zoneLabel == null ? defaultZoneLabel() : zoneLabel;
    }

    public String b() {
        return networkName == null ? defaultNetworkName() : networkName;
    }

    public Object c() {
        return ad;
    }

    public static String defaultZoneLabel() {
        return StringDecryptor.decrypt("44be592598ef7f0dc34afb09064416ff", 
                "a4c1372715b18037");
    }

    /**
     * Decrypts the same input with the same key as defaultZoneLabel(), so both defaults return
     * equal strings.
     */
    public static String defaultNetworkName() {
        return StringDecryptor.decrypt("44be592598ef7f0dc34afb09064416ff", 
                "a4c1372715b18037");
    }

    public static String defaultNativeNetwork() {
        return StringDecryptor.decrypt("a5570ac169aad56452a93a66baa2fec5", 
                "a4c1372715b18037");
    }

    public long d() {
        return timestamp;
    }
}
