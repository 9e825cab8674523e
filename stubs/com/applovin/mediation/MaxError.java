package com.applovin.mediation;

/** Stand-in for the AppLovin MAX error interface. */
public interface MaxError {
    int getCode();

    String getMessage();
}
