package com.applovin.impl.b.b;

/** Consent model constants. */
public class b_2 {

    /** The consent purposes, each with its id (1 to 11). */
    public enum b_3 {
        a(1), b(2), c(3), d(4), e(5), f(6), g(7), h(8), i(9), j(10), k(11);

        public final int l;

        b_3(int id) {
            this.l = id;
        }
    }
}
