package com.iab.omid.library.applovin.devicevolume;

/**
 * Stand-in for the measurement library's device-volume listener that d_2 notifies.
 */
public interface c_2 {

    void a(float volume);
}
