package com.applovin.impl.mediation.b;

import com.applovin.impl.sdk.c.PrefsKey;

/**
 * The built-in bidding adapter's stored values: its init token and when it was fetched. The
 * tree has no literal for their names, so each is named after its field.
 */
public class c_2 {
    public static final PrefsKey<String> a = new PrefsKey<>("com.applovin.impl.mediation.b.c_2.a", String.class);
    public static final PrefsKey<Long> b = new PrefsKey<>("com.applovin.impl.mediation.b.c_2.b", Long.class);
}
