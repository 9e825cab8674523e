package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK's generated resource class: in the merged app its ids are the
 * app's own, so each field holds the id aapt gave the resource in src/main/res.
 */
public final class R {
    public static final class raw {
        public static final int omsdk_v_1_0 = cn.valretra.flyingcat.R.raw.omsdk_v_1_0;
    }
}
