package com.applovin.impl.sdk.utils;

/**
 * Stand-in for the AppLovin SDK's advertising id reader. Play services' advertising id is not
 * available here, so a snapshot has an empty id, no tracking token and an unknown connection.
 */
public class d_2 {

    /** Kinds of network connection. */
    public enum b {
        a("unknown");

        private final String name;

        b(String name) {
            this.name = name;
        }

        public String a() { return name; }
    }

    /** One reading of the advertising info. */
    public static class a {
        private final String advertisingId;
        private final String trackingToken;
        private final b connection;

        public a(String advertisingId, String trackingToken, b connection) {
            this.advertisingId = advertisingId;
            this.trackingToken = trackingToken;
            this.connection = connection;
        }

        public String a() { return advertisingId; }

        public String b() { return trackingToken; }

        public b c() { return connection; }
    }

    public static a a() {
        return new a("", null, b.a);
    }
}
