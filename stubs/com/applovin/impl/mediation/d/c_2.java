package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.adapters.MediationAdapterRegistry;
import com.applovin.impl.sdk.o;

import org.json.JSONArray;
import org.json.JSONObject;

/** Stand-in for the AppLovin SDK's mediation info helper: the adapters the registry found. */
public class c_2 {

    public static JSONArray a(o sdk) {
        return MediationAdapterRegistry.getAdapterInfos(sdk);
    }

    /** The task queue ads of a format load on. */
    public static com.applovin.impl.sdk.e.r.b_2 a(com.applovin.mediation.MaxAdFormat format) {
        return com.applovin.impl.mediation.adapters.MediationAdapterRegistry.mapAdFormat(format);
    }

    /** The registry's info for one adapter class, or an empty object. */
    public static JSONObject a(String adapterClass, o sdk) {
        JSONObject info = MediationAdapterRegistry.findAdapterInfo(adapterClass, sdk);
        return info != null ? info : new JSONObject();
    }
}
