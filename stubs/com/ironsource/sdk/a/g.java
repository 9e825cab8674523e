package com.ironsource.sdk.a;

import com.ironsource.sdk.g.c_2;
import com.ironsource.sdk.g.d_2;

/**
 * Stand-in for the WebView SDK core's telemetry helpers: the ad-unit type a report is sent as
 * (a banner request as a banner, else the given type) and the report's state.
 */
public final class g {

    private g() {
    }

    public static d_2.e_2 a(c_2 report, d_2.e_2 adUnitType) {
        return report.h != null && report.h.a() ? d_2.e_2.a : adUnitType;
    }

    public static int a(c_2 report) {
        return report.e;
    }
}
