package com.iab.omid.library.applovin.internal;

/**
 * Stand-in for the measurement library's per-view session data that utils.JsonUtils.putObstructions
 * writes: a() under the session key, b() under the description key, d() under the detail key.
 */
public final class e_2 {

    private final Object session;
    private final Object description;
    private final Object detail;

    public e_2(Object session, Object description, Object detail) {
        this.session = session;
        this.description = description;
        this.detail = detail;
    }

    public Object a() {
        return session;
    }

    public Object b() {
        return description;
    }

    public Object d() {
        return detail;
    }
}
