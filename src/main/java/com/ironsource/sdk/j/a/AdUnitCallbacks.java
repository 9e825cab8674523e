package com.ironsource.sdk.j.a;

import com.ironsource.sdk.g.d_2;

import org.json.JSONObject;

/**
 * The controller's callbacks common to the ad units: init success (with ad data) or failure,
 * open, close, click and event notifications.
 */
public interface AdUnitCallbacks {
    void a(d_2.e_2 adUnitType, String id, com.ironsource.sdk.g.a adData);

    void a(d_2.e_2 adUnitType, String id, String error);

    void c(d_2.e_2 adUnitType, String id);

    void a(d_2.e_2 adUnitType, String id);

    void b(d_2.e_2 adUnitType, String id);

    void a(d_2.e_2 adUnitType, String id, String event, JSONObject data);
}
