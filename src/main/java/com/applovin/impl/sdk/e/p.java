/*
 * Sends one JSON request whose parameters come from the SDK's M() or K() source, applies the
 * response to the SDK and then signals a listener. run() builds the request, wraps it in a
 * NetworkTask and submits it to the SDK's G() queue. The listener's a() is called after success
 * and after failure alike, so it marks completion, not success.
 */
package com.applovin.impl.sdk.e;

import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class p extends SdkTask {
    /**
     * Completion callback. It is called exactly once per response, whichever way the request ends.
     */
    private final a a_5;

    public interface a {
        void a();
    }

    public p(com.applovin.impl.sdk.o sdk, a listener) {
        super(getTaskName(), sdk);
        this.a_5 = listener;
    }

    private Map<String, String> a() {
        // Uses M() when it is non-null and otherwise K(), calling a(null, false, false) on it, and
        // converts the result with w.a.
        return com.applovin.impl.sdk.utils.w.a(
        		f.M() != null ? f.M().a(null, false, false) : f.K().a(null, false, false)
        );
    }

    @Override
    public void run() {
        Map<String, String> requestParams = a();
        // The request takes i.l(f) and i.m(f), the parameters above, an empty JSON object and an
        // int from setting dJ, plus a value built from setting fF.
        com.applovin.impl.sdk.network.c_2 request = ((com.applovin.impl.sdk.network.c_2.a) com.applovin.impl.sdk.network.c_2.a(f)
                .a(com.applovin.impl.sdk.utils.i.l(f))
                .c(com.applovin.impl.sdk.utils.i.m(f))
                .a(requestParams)
                .b(getRequestValue()))
                .a((Object) new JSONObject())
                .b(f.a(com.applovin.impl.sdk.c.b_2.dJ).intValue())
                .a(com.applovin.impl.sdk.utils.r.a.a(f.a(com.applovin.impl.sdk.c.b_2.fF).intValue()))
                .a();
        NetworkTask<JSONObject> requestTask = new NetworkTask<JSONObject>(request, f) {
            @Override
            public void a(JSONObject response, int code) {
                // Four helpers each read the response into SDK state before the listener runs, so
                // the listener sees the updated state.
                com.applovin.impl.sdk.utils.i.e(response, f);
                com.applovin.impl.sdk.utils.i.d(response, f);
                com.applovin.impl.sdk.utils.i.g(response, f);
                com.applovin.impl.sdk.utils.i.f(response, f);
                p.this.a_5.a();
            }

            @Override
            public void a(int code, String message, JSONObject response) {
                if (com.applovin.impl.sdk.y.a()) {
                    h_3.e(g_3, getStatusCodePrefix() + code);
                }
                // A failure is logged through y.j on top of the status-code log, and then the
                // listener is still called.
                com.applovin.impl.sdk.y.j(getLogTag(), getFailureMessage());
                p.this.a_5.a();
            }

            public static String getFailureMessage() {
                return StringDecryptor.decrypt("7ab468b6087f4a37c1227070a05b5c0810959f7ba1bd5d0c43ee5b7168d0539b", "16cdb5ef69d9bdc3");
            }

            public static String getLogTag() {
                return StringDecryptor.decrypt("93e25a669975fff33952736ab50e982c9e8bb9e8faab339effd64bc4bdd84f75", "16cdb5ef69d9bdc3");
            }

            public static String getStatusCodePrefix() {
                return StringDecryptor.decrypt("d16d64bfc353ca230c7afccdc8d7ac5d12477abe2f80cb31f80da2f1b862c4ebcb820ac1d08a4afaa160cfcb38fcbece","16cdb5ef69d9bdc3");
            }

        };
        // Applies settings bn and bo to the network task before it is queued.
        requestTask.a(com.applovin.impl.sdk.c.b_2.bn);
        requestTask.b(com.applovin.impl.sdk.c.b_2.bo);
        f.G().a(requestTask);
    }

    public static String getRequestValue() {
        return StringDecryptor.decrypt("e320eae83aefc633b2b108a6f5f932a5", "85d49b49eaa0c716");
    }

    public static String getTaskName() { return StringDecryptor.decrypt("cedb828e83035205630598205164cc43e3274a7a9f8495b08c6c4d2f1e2e2b11", "85d49b49eaa0c716");
    }
}
