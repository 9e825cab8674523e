package com.applovin.impl.mediation.b.b;

/** Hears how the built-in bidding adapter's initialization went. */
public interface b_2 {
    void onInitialized(boolean success, String errorMessage);
}
