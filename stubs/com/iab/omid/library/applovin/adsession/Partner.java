package com.iab.omid.library.applovin.adsession;

import com.iab.omid.library.applovin.utils.AdSessionValidator;

/**
 * Stand-in for the measurement library's integration partner: a name and a version, both required.
 */
public final class Partner {

    private final String name;
    private final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        AdSessionValidator.a(name, "Name is null or empty");
        AdSessionValidator.a(version, "Version is null or empty");
        return new Partner(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
