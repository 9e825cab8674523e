package com.applovin.exoplayer2;

/** Stand-in for the shaded media player's player interface: playing state, position and listeners. */
public interface an {

    /** The commands a player takes. */
    class a { }

    /** The player's events. */
    class c_2 { }

    /** A playback position. */
    class e_2 { }

    /** A player listener; w1 holds the bodies of the callbacks a listener does not use. */
    interface b_2 {
        void a(ab mediaItem, int reason);

        void a(ac metadata);

        void a(am parameters);

        void a(a commands);

        void a(e_2 oldPosition, e_2 newPosition, int reason);

        void a(an player, c_2 events);

        void a(ba timeline, int reason);

        void a(com.applovin.exoplayer2.h.ad trackGroups, com.applovin.exoplayer2.j.h trackSelections);

        void a(boolean playWhenReady, int reason);

        void b();

        void b(ak error);

        void b(boolean playWhenReady, int state);

        void b_(boolean loading);

        void c(int repeatMode);

        void c(boolean shuffle);

        void d(int reason);

        void d(boolean playing);

        void e(int reason);

        void e(boolean enabled);

        /** A playback error. */
        void a(ak error);

        /** The playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
        void b(int state);
    }

    /** Whether it plays. */
    boolean a();

    /** The position in ms. */
    long I();
}
