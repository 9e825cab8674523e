package com.ironsource.sdk.controller;

import com.ironsource.sdk.AdRequest;
import com.ironsource.sdk.g.c_2;
import com.ironsource.sdk.g.d_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the WebView SDK core's session controller: keeps each ad unit's report by type
 * and request id.
 */
public class k {
    private final Map<String, c_2> reports = new HashMap<>();

    public synchronized c_2 a(d_2.e_2 adUnitType, AdRequest request) {
        c_2 report = new c_2(request);
        reports.put(adUnitType + "/" + request.id, report);
        return report;
    }

    public synchronized c_2 a(d_2.e_2 adUnitType, String id) {
        return reports.get(adUnitType + "/" + id);
    }
}
