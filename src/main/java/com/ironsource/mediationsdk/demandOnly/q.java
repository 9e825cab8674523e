package com.ironsource.mediationsdk.demandOnly;

/**
 * A setting's lookup result: a value (a) or none (b_2).
 */
public abstract class q {

    public static final class a extends q {
        public final String a_4;

        public a(String value) {
            this.a_4 = value;
        }
    }

    public static final class b_2 extends q {
    }
}
