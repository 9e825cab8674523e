package com.applovin.exoplayer2;

import com.applovin.exoplayer2.h.ad;

/** Stand-in for the shaded media player's listener defaults: a listener that does not care for an event ignores it. */
public final class w1 {
    public static void a(an.b_2 listener, ab mediaItem, int reason) {
    }

    public static void b(an.b_2 listener, ac metadata) {
    }

    public static void d(an.b_2 listener, am parameters) {
    }

    public static void e(an.b_2 listener, an.a commands) {
    }

    public static void f(an.b_2 listener, an.e_2 oldPosition, an.e_2 newPosition, int reason) {
    }

    public static void g(an.b_2 listener, an player, an.c_2 events) {
    }

    public static void h(an.b_2 listener, ba timeline, int reason) {
    }

    public static void i(an.b_2 listener, ad trackGroups, com.applovin.exoplayer2.j.h trackSelections) {
    }

    public static void j(an.b_2 listener, boolean flag, int value) {
    }

    public static void k(an.b_2 listener) {
    }

    public static void m(an.b_2 listener, ak error) {
    }

    public static void n(an.b_2 listener, boolean flag, int value) {
    }

    public static void o(an.b_2 listener, boolean flag) {
    }

    public static void p(an.b_2 listener, int value) {
    }

    public static void q(an.b_2 listener, boolean flag) {
    }

    public static void r(an.b_2 listener, int value) {
    }

    public static void s(an.b_2 listener, boolean flag) {
    }

    public static void t(an.b_2 listener, int value) {
    }

    public static void u(an.b_2 listener, boolean flag) {
    }
}
