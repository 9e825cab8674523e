package com.applovin.exoplayer2.ui;

/** Stand-in for the shaded media player's playback controls; only its visibility listener is used. */
public final class f_2 {
    private f_2() {
    }

    /** Told when the controls are shown or hidden. */
    public interface d_2 {
        void a(int visibility);
    }
}
