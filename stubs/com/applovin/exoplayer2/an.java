package com.applovin.exoplayer2;

import com.applovin.exoplayer2.h.ad;

/** Stand-in for the shaded media player's player interface: playing state and position, and its listener. */
public interface an {
    /** Whether the player is playing now. */
    boolean a();

    /** The playback position in milliseconds. */
    long I();

    /** The commands the player offers, handed to its listeners. */
    final class a {
    }

    /** Receives the player's events. */
    interface b_2 {
        void a(ak error);

        void b(int state);

        void a(ab mediaItem, int reason);

        void a(ac metadata);

        void a(am parameters);

        void a(a commands);

        void a(e_2 oldPosition, e_2 newPosition, int reason);

        void a(an player, c_2 events);

        void a(ba timeline, int reason);

        void a(ad trackGroups, com.applovin.exoplayer2.j.h trackSelections);

        void a(boolean playWhenReady, int reason);

        void b();

        void b(ak error);

        void b(boolean playWhenReady, int state);

        void b_(boolean isLoading);

        void c(int reason);

        void c(boolean isPlaying);

        void d(int repeatMode);

        void d(boolean shuffle);

        void e(int reason);

        void e(boolean isPlaying);
    }

    /** The set of events of one round, handed to its listeners. */
    final class c_2 {
    }

    /** A playback position, handed to its listeners on a jump. */
    final class e_2 {
    }
}
