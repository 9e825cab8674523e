// Stand-in for Play services' app set feature list: the features an app set id call needs. None is
// known, so the list is empty.
package com.google.android.gms.appset;

import com.google.android.gms.common.Feature;

public final class zze {
    public static final Feature[] zza = new Feature[0];

    private zze() {
    }
}
