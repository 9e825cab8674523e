package com.applovin.impl.mediation;

import android.os.Bundle;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxMediatedNetworkInfo;
import com.applovin.mediation.MaxNetworkResponseInfo;

/** Stand-in for the AppLovin SDK's per-network waterfall response. */
public class MaxNetworkResponseInfoImpl implements MaxNetworkResponseInfo {
    private final AdLoadState state;
    private final MaxMediatedNetworkInfo network;
    private final Bundle credentials;
    private final boolean bidding;
    private final long latencyMillis;
    private final MaxError error;

    public MaxNetworkResponseInfoImpl(AdLoadState state, MaxMediatedNetworkInfo network, Bundle credentials, boolean bidding, long latencyMillis, MaxError error) {
        this.state = state;
        this.network = network;
        this.credentials = credentials;
        this.bidding = bidding;
        this.latencyMillis = latencyMillis;
        this.error = error;
    }

    public AdLoadState getAdLoadState() { return state; }

    public MaxMediatedNetworkInfo getMediatedNetwork() { return network; }

    public MaxError getError() { return error; }
}
