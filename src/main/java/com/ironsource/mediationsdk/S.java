package com.ironsource.mediationsdk;

/**
 * Told when the banner is due for a refresh.
 */
public interface S {
    void d();
}
