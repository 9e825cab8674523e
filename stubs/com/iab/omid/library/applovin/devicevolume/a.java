package com.iab.omid.library.applovin.devicevolume;

/**
 * Stand-in for the measurement library's volume calculator used by d_2: the stream level as a
 * share of its maximum, from 0 to 1 (0 when there is no maximum).
 */
public final class a {

    public float a(int current, int max) {
        if (max <= 0 || current <= 0) {
            return 0f;
        }
        return current >= max ? 1f : (float) current / max;
    }
}
