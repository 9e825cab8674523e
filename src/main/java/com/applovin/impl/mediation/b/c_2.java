package com.applovin.impl.mediation.b;

import com.applovin.impl.sdk.c.d_2;

/**
 * The built-in bidding adapter's stored values: its init token and when it was fetched. The
 * tree has no literal for their names, so each is named after its field.
 */
public class c_2 {
    public static final d_2<String> a = new d_2<>("com.applovin.impl.mediation.b.c_2.a", String.class);
    public static final d_2<Long> b = new d_2<>("com.applovin.impl.mediation.b.c_2.b", Long.class);
}
