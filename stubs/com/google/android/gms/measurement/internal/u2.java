// Stand-in for the measurement SDK's flag-value supplier interface (com.google.android.gms.measurement.internal).
package com.google.android.gms.measurement.internal;

public interface u2 {
    Object zza();
}
