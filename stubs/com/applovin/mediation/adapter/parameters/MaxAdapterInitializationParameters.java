package com.applovin.mediation.adapter.parameters;

import android.os.Bundle;

/** Stand-in for the AppLovin MAX adapter initialization parameters. */
public interface MaxAdapterInitializationParameters {
    Bundle getServerParameters();

    Bundle getCustomParameters();
}
