// Stand-in for Play services' ApiException: an API call failed with a Status.
package com.google.android.gms.common.api;

public class b_2 extends Exception {
    protected final Status status;

    public b_2(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }

    /** The status code. */
    public int c() {
        return status.getStatusCode();
    }
}
