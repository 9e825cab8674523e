// Stand-in for Play services' Preconditions under its other name.
package com.google.android.gms.common.internal;

public final class o {
    private o() {
    }

    public static <T> T j(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T k(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
