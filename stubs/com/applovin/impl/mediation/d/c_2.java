package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.adapters.MediationAdapterRegistry;
import com.applovin.impl.sdk.o;

import org.json.JSONArray;

/** Stand-in for the AppLovin SDK's mediation info helper: the adapters the registry found. */
public class c_2 {

    public static JSONArray a(o sdk) {
        return MediationAdapterRegistry.getAdapterInfos(sdk);
    }
}
