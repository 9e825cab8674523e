package com.applovin.impl.c;

/** Error codes of a video-ad XML response, sent in the trackers' error macro (VAST error list). */
public enum VastErrorCode {
    a(-1),
    b(100),
    c(101),
    d(102),
    e(200),
    f(300),
    g(301),
    h(302),
    i(303),
    j(400),
    k(401),
    l(403),
    m(405),
    /** Verification resource type not supported (OM verification reason). */
    n(2),
    /** Verification resource could not be loaded. */
    o(3);

    private final int p;

    VastErrorCode(int code) {
        this.p = code;
    }

    public int a() {
        return p;
    }
}
