package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxNetworkResponseInfo;

import java.util.List;

/** Stand-in for the AppLovin SDK's waterfall summary of one load. */
public class MaxAdWaterfallInfoImpl implements MaxAdWaterfallInfo {
    private final MaxAd loadedAd;
    private final String name;
    private final String testName;
    private final long latencyMillis;
    private final List<MaxNetworkResponseInfo> responses;

    public MaxAdWaterfallInfoImpl(MaxAd loadedAd, long latencyMillis, List<MaxNetworkResponseInfo> responses) {
        this(loadedAd, null, null, latencyMillis, responses);
    }

    public MaxAdWaterfallInfoImpl(MaxAd loadedAd, String name, String testName, long latencyMillis, List<MaxNetworkResponseInfo> responses) {
        this.loadedAd = loadedAd;
        this.name = name;
        this.testName = testName;
        this.latencyMillis = latencyMillis;
        this.responses = responses;
    }

    public long getLatencyMillis() { return latencyMillis; }
}
