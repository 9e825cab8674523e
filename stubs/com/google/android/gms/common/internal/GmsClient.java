// Stand-in for Play services' GmsClient: a BaseGmsClient with a service id and client settings.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class GmsClient extends BaseGmsClient {
    private final int serviceId;
    private final ClientSettings clientSettings;

    protected GmsClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, connectionCallbacks, connectionFailedListener);
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
    }
}
