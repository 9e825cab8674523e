package com.ironsource.sdk.j.a;

/**
 * The controller's callbacks for the remaining ad unit (type e).
 */
public interface d_2 extends AdUnitCallbacks {
    void a(String id);

    void a(String id, int value);

    void a(String id, String value);
}
