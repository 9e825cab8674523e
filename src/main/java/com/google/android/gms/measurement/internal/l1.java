/*
 * Supplies FeatureGate.isEnabled() as the value of zza through one shared instance.
 */
package com.google.android.gms.measurement.internal;

import app.proto.runtime.FeatureGate;

public final class l1 implements u2 {

    public static final l1 a = new l1();

    private l1() {
    }

    @Override
    public final Object zza() {
        return FeatureGate.isEnabled();
    }
}
