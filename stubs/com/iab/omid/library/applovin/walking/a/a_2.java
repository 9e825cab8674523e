package com.iab.omid.library.applovin.walking.a;

import com.iab.omid.library.applovin.internal.e_2;

import java.util.List;

/**
 * Stand-in for the measurement library's tree-walking result for one view, read by
 * utils.JsonUtils.putObstructions: its session data a() and its obstruction reasons b().
 */
public final class a_2 {

    private final e_2 sessionData;
    private final List<String> reasons;

    public a_2(e_2 sessionData, List<String> reasons) {
        this.sessionData = sessionData;
        this.reasons = reasons;
    }

    public e_2 a() {
        return sessionData;
    }

    public List<String> b() {
        return reasons;
    }
}
