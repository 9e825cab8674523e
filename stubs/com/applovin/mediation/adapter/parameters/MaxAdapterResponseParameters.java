package com.applovin.mediation.adapter.parameters;

import android.os.Bundle;

/** Stand-in for the AppLovin MAX adapter response parameters. */
public interface MaxAdapterResponseParameters {
    Bundle getServerParameters();

    Bundle getCustomParameters();

    java.util.Map<String, Object> getLocalExtraParameters();

    boolean isTesting();

    String getThirdPartyAdPlacementId();

    String getBidResponse();
}
