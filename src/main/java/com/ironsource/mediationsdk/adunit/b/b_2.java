package com.ironsource.mediationsdk.adunit.b;

/**
 * The ad-unit event ids the reporters send.
 */
public enum b_2 {
    B, C, D, E, F, G, H, I, J, S, T, U, V, W, X, Y, Z, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, am, an, ao, ap, e, f, g, h, i, j, k, l, m
}
