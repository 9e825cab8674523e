package com.applovin.mediation;

import android.app.Activity;

import com.applovin.impl.sdk.o;

import java.util.List;

/** Stand-in for the AppLovin MAX debugger's test-mode network list screen: it keeps the networks it is given. */
public class MaxDebuggerTestModeNetworkActivity extends Activity {
    private List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> networks;

    public void initialize(List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> networks, o sdk) {
        this.networks = networks;
    }
}
