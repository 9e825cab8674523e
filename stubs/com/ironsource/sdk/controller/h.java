package com.ironsource.sdk.controller;

import org.json.JSONObject;

/**
 * Stand-in for the WebView SDK core's controller messages: a request (b_2: ad id, method,
 * params), a reply (a: its data) and the reply callback (c_2).
 */
public final class h {

    private h() {
    }

    public static final class b_2 {
        public final String a;
        public final String b;
        public final JSONObject c;

        public b_2(String id, String method, JSONObject params) {
            this.a = id;
            this.b = method;
            this.c = params;
        }
    }

    public static final class a {
        public final JSONObject a;

        public a(JSONObject data) {
            this.a = data;
        }
    }

    public interface c_2 {
        void a(a reply) throws org.json.JSONException;
    }
}
