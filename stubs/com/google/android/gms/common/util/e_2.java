// Stand-in for Play services' Clock interface (com.google.android.gms.common.util).
package com.google.android.gms.common.util;

public interface e_2 {
    /** Wall-clock time in milliseconds. */
    long a();

    long currentTimeMillis();

    long elapsedRealtime();
}
