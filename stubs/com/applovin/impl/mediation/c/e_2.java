package com.applovin.impl.mediation.c;

import android.content.Context;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxAdFormat;

import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the AppLovin SDK's parallel ad loading task (taken instead of the waterfall for the
 * formats a setting lists). No adapter is present, so running it reports no fill.
 */
public class e_2 extends com.applovin.impl.sdk.e.SdkTask {
    private final String adUnitId;
    private final com.applovin.impl.mediation.ads.a.a_2 listener;

    public e_2(String adUnitId, MaxAdFormat adFormat, Map<String, Object> customParameters, JSONObject response, Context context, o sdk,
               com.applovin.impl.mediation.ads.a.a_2 listener) {
        super("ParallelAdLoad", sdk);
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void run() {
        com.applovin.impl.sdk.utils.ListenerNotifier.a(listener, adUnitId, new MaxErrorImpl(204, "No Fill"));
    }
}
