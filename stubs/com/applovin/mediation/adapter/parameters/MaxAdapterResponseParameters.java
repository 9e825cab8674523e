package com.applovin.mediation.adapter.parameters;

import android.os.Bundle;

/** Stand-in for the AppLovin MAX adapter response parameters. */
public interface MaxAdapterResponseParameters {
    Bundle getServerParameters();

    Bundle getCustomParameters();

    boolean isTesting();

    String getThirdPartyAdPlacementId();

    String getBidResponse();
}
