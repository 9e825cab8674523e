// Stand-in for the measurement SDK's flag state type (com.google.android.gms.measurement.internal).
package com.google.android.gms.measurement.internal;

public class x2 {
}
