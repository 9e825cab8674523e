package com.applovin.impl.sdk;

import android.util.Log;

import com.applovin.impl.sdk.network.b_2;
import com.applovin.impl.sdk.network.j;

/**
 * Stand-in for the AppLovin SDK's postback service: each postback is sent at once through the
 * network service; the outcome is logged and nothing is retried or persisted.
 */
public class PostbackService {
    private final o sdk;

    public PostbackService(o sdk) {
        this.sdk = sdk;
    }

    public void a(j request) {
        a(request, true);
    }

    public void a(j request, boolean persist) {
        sdk.I().a(request.a(sdk), new b_2.a(), new b_2.d_2<Object>() {
            public void a(Object response, int statusCode) {
                Log.d("AppLovinPostbacks", "sent " + request.a() + " (" + statusCode + ")");
            }

            public void a(int statusCode, String error, Object body) {
                Log.w("AppLovinPostbacks", "failed " + request.a() + " (" + statusCode + ")");
            }
        });
    }

    /** Sends the postback and tells the listener how it went. */
    public void dispatch(final j request, final com.applovin.sdk.AppLovinPostbackListener listener) {
        sdk.I().a(request.a(sdk), new b_2.a(), new b_2.d_2<Object>() {
            public void a(Object response, int statusCode) {
                if (listener != null) listener.onPostbackSuccess(request.a());
            }

            public void a(int statusCode, String error, Object body) {
                if (listener != null) listener.onPostbackFailure(request.a(), statusCode);
            }
        });
    }

    /** Sends postbacks kept from earlier runs (none are kept here). */
    public void c() {
    }
}
