package com.ironsource.sdk.j.a;

/**
 * The controller's interstitial callbacks: load success or failure, reward, show success or
 * failure.
 */
public interface InterstitialCallbacks extends AdUnitCallbacks {
    void b(String id);

    void b(String id, String error);

    void b(String id, int amount);

    void c(String id);

    void c(String id, String error);
}
