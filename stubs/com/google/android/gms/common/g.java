// Stand-in for Play services' "not available" exception: Play services can't be used, with no
// resolution.
package com.google.android.gms.common;

public final class g extends Exception {
    public final int errorCode;

    public g(int errorCode) {
        super("Google Play services not available: " + errorCode);
        this.errorCode = errorCode;
    }
}
