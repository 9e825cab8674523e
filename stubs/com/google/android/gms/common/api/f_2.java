// Stand-in for Play services' GoogleApiClient under its other name: the listener types the client
// builders take.
package com.google.android.gms.common.api;

public abstract class f_2 extends GoogleApiClient {

    public interface a extends GoogleApiClient.ConnectionCallbacks {
    }

    public interface b_2 extends GoogleApiClient.OnConnectionFailedListener {
    }
}
