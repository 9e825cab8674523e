package com.applovin.impl.sdk.utils;

import com.applovin.impl.sdk.o;

/** Stand-in for the AppLovin SDK's mediation adapter summary: the adapters the manager initialized. */
public class v {
    public static String a(o sdk) {
        return sdk.al().b().keySet().toString();
    }
}
