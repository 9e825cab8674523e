package com.ironsource.sdk.g;

/**
 * Holds the WebView SDK's ad-unit types (e_2).
 */
public final class d_2 {

    private d_2() {
    }

    /** The ad-unit types: a banner, b the full-screen controller view, c interstitial, d and e the others. */
    public enum e_2 {
        a,
        b,
        c,
        d,
        e
    }
}
