package com.ironsource.sdk.k;

import android.app.Activity;

import com.ironsource.sdk.bridge3.PageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A native ad driven by the controller: load (a(Activity, JSONObject)), visibility flags, events,
 * clicks and the listener (a).
 */
public interface g {
    void a();

    void b();

    void a(Activity activity, JSONObject params);

    void a(com.ironsource.sdk.g.g flags);

    void a(NativeAdEvent event) throws JSONException;

    void a(JSONObject params);

    void a(a listener);

    /**
     * Told that the ad loaded (with its content) or failed (with a message), and of the two
     * controller notices a() and b().
     */
    interface a {
        void a(PageContent content);

        void a(String message);

        void a();

        void b();
    }
}
