package com.applovin.impl.mediation;

import android.content.Context;

import com.applovin.impl.mediation.a.g;
import com.applovin.impl.mediation.a.h;
import com.applovin.mediation.MaxAdFormat;

/**
 * Stand-in for the AppLovin SDK's mediation service. No third-party adapter is present, so a
 * signal request is answered at once with a signal that carries only an error text.
 */
public class MediationService {

    public void collectSignal(String adUnitId, MaxAdFormat format, h parameters, Context context, g.a listener) {
        listener.a(g.a(parameters, "No adapter available for " + parameters));
    }

    /** The custom post body the app set for the next request (none here). */
    public org.json.JSONObject getAndResetCustomPostBodyData() {
        return null;
    }

    /** Loads an ad through its third-party adapter; none is present, so the load fails. */
    public void loadThirdPartyMediatedAd(String adUnitId, com.applovin.impl.mediation.a.MediatedAd ad, android.app.Activity activity, com.applovin.mediation.MaxAdListener listener) {
        listener.onAdLoadFailed(adUnitId, new MaxErrorImpl(-5001, "No adapter available"));
    }
}
