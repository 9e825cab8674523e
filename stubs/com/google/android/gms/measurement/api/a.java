// Stand-in for the measurement API facade (com.google.android.gms.measurement.api): the facade
// the manager hands out, which forwards every call to it.
package com.google.android.gms.measurement.api;

import app.proto.runtime.MeasurementManager;

public class a extends com.google.android.gms.measurement.a.a {
    public a(MeasurementManager manager) {
        super(manager);
    }
}
