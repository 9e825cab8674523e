package com.applovin.impl.sdk;

/**
 * Stand-in for the AppLovin SDK's newer device info provider: its advertising info snapshot
 * (see utils.d_2) and no app set id pair.
 */
public class r {

    /** An app set id and its scope. */
    public static class b_2 {
        private final String id;
        private final int scope;

        public b_2(String id, int scope) {
            this.id = id;
            this.scope = scope;
        }

        public String a() { return id; }

        public int b() { return scope; }
    }

    public b_2 a() { return null; }

    public com.applovin.impl.sdk.utils.d_2.a d() { return com.applovin.impl.sdk.utils.d_2.a(); }

    /** The consent string source. */
    public static class a {
        private final o sdk;

        a(o sdk) {
            this.sdk = sdk;
        }

        /** The consent string the CMP stored. */
        public String a() { return sdk.ab().d(); }
    }

    private final o sdk;

    public r(o sdk) {
        this.sdk = sdk;
    }

    public a C() { return new a(sdk); }
}
