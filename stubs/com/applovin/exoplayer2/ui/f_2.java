package com.applovin.exoplayer2.ui;

/** Stand-in for the shaded media player's playback controls. */
public class f_2 {

    /** Hears the controls shown or hidden. */
    public interface d_2 {
        void a(int visibility);
    }
}
