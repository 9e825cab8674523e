package com.applovin.exoplayer2;

/** Stand-in for the bodies of the shaded media player's listener callbacks that a listener does not use: they do nothing. */
public final class w1 {
    public static void a(an.b_2 l, ab mediaItem, int reason) { }
    public static void b(an.b_2 l, ac metadata) { }
    public static void d(an.b_2 l, am parameters) { }
    public static void e(an.b_2 l, an.a commands) { }
    public static void f(an.b_2 l, an.e_2 oldPosition, an.e_2 newPosition, int reason) { }
    public static void g(an.b_2 l, an player, an.c_2 events) { }
    public static void h(an.b_2 l, ba timeline, int reason) { }
    public static void i(an.b_2 l, com.applovin.exoplayer2.h.ad trackGroups, com.applovin.exoplayer2.j.h trackSelections) { }
    public static void j(an.b_2 l, boolean playWhenReady, int reason) { }
    public static void k(an.b_2 l) { }
    public static void m(an.b_2 l, ak error) { }
    public static void n(an.b_2 l, boolean playWhenReady, int state) { }
    public static void o(an.b_2 l, boolean loading) { }
    public static void p(an.b_2 l, int repeatMode) { }
    public static void q(an.b_2 l, boolean shuffle) { }
    public static void r(an.b_2 l, int reason) { }
    public static void s(an.b_2 l, boolean playing) { }
    public static void t(an.b_2 l, int reason) { }
    public static void u(an.b_2 l, boolean enabled) { }
}
