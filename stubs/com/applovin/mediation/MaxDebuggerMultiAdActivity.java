package com.applovin.mediation;

import android.app.Activity;

/** Stand-in for the AppLovin MAX debugger's multi-ad test screen: it keeps the network it shows. */
public class MaxDebuggerMultiAdActivity extends Activity {
    private com.applovin.impl.mediation.debugger.config.MediatedNetwork network;

    public void initialize(com.applovin.impl.mediation.debugger.config.MediatedNetwork network) {
        this.network = network;
    }
}
