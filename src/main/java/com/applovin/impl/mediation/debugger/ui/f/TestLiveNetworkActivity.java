package com.applovin.impl.mediation.debugger.ui.f;

import android.app.Activity;

import com.applovin.impl.sdk.o;

import java.util.List;

/** Base of the mediation debugger's live network test screen. */
public class TestLiveNetworkActivity extends Activity {
    protected List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> initializedNetworks;
    protected List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> otherNetworks;
    protected o sdk;

    public void initialize(List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> initializedNetworks, List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> otherNetworks, o sdk) {
        this.initializedNetworks = initializedNetworks;
        this.otherNetworks = otherNetworks;
        this.sdk = sdk;
    }
}
