// Stand-in for the measurement SDK's flag state holder (com.google.android.gms.measurement.internal).
package com.google.android.gms.measurement.internal;

public final class y2 {
    public static x2 c;

    private y2() {
    }
}
