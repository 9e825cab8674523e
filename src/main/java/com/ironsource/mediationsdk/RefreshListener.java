package com.ironsource.mediationsdk;

/**
 * Told when the banner is due for a refresh.
 */
public interface RefreshListener {
    void d();
}
