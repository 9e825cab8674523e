// Stand-in for the Play Billing library's BillingResult: a response code and a debug message, made
// through its builder.
package com.android.billingclient.api;

public final class e_2 {
    private final int responseCode;
    private final String debugMessage;

    private e_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public static a c() {
        return new a();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public static final class a {
        private int responseCode;
        private String debugMessage = "";

        private a() {
        }

        public a c(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public a b(String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        public e_2 a() {
            return new e_2(responseCode, debugMessage);
        }
    }
}
