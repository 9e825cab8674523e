package com.mbridge.msdk.dycreator.resource;

/**
 * The attribute kinds of XML-described views. The attribute applier switches on their ordinals,
 * so the constants stand in the order their short names run: a to z, A to Z, then aa onwards.
 */
public enum AttributeType {
    a, b, c, d, e, f, g, h, i, j, k, l, m,
    n, o, p, q, r, s, t, u, v, w, x, y, z,
    A, B, C, D, E, F, G, H, I, J, K, L, M,
    N, O, P, Q, R, S, T, U, V, W, X, Y, Z,
    aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am,
    an
}
