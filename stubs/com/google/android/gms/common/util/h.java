// Stand-in for Play services' DefaultClock (com.google.android.gms.common.util): the system clocks.
package com.google.android.gms.common.util;

import android.os.SystemClock;

public final class h implements e_2 {
    private static final h INSTANCE = new h();

    public static e_2 c() {
        return INSTANCE;
    }

    @Override
    public long a() {
        return System.currentTimeMillis();
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
