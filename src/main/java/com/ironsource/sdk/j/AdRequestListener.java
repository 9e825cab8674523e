package com.ironsource.sdk.j;

/**
 * An ad request's listener; banner and interstitial listeners extend it.
 */
public interface AdRequestListener {
}
