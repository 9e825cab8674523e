// Stand-in for Play services' BaseGmsClient: a client of a Play services service. connect checks
// that Play services is installed at the client's minimum version, binds to the service's start
// action in the Play services package, and makes the service interface from the bound binder.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.f_2;

public abstract class BaseGmsClient implements com.google.android.gms.common.api.a.f_2 {

    /** Told the outcome of binding to the service. */
    public interface ConnectionProgressReportCallbacks {
        void onReportServiceBinding(ConnectionResult result);
    }

    private final Context context;
    private final Looper looper;
    private final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
    private final GoogleApiClient.OnConnectionFailedListener connectionFailedListener;
    private IInterface service;

    protected BaseGmsClient(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    protected abstract IInterface createServiceInterface(IBinder binder);

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    public int getMinApkVersion() {
        return com.google.android.gms.common.j.a;
    }

    protected Bundle getGetServiceRequestExtraArgs() {
        return new Bundle();
    }

    public boolean requiresSignIn() {
        return false;
    }

    public final Context getContext() {
        return context;
    }

    public final synchronized boolean isConnected() {
        return service != null;
    }

    /** The service interface; DeadObjectException when the client is not connected. */
    public final synchronized IInterface getService() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }

    @Override
    public void connect(ConnectionProgressReportCallbacks callbacks) {
        int availability = f_2.f().h(context, getMinApkVersion());
        if (availability != 0) {
            callbacks.onReportServiceBinding(new ConnectionResult(availability, null));
            return;
        }
        Intent intent = new Intent(getStartServiceAction()).setPackage(f_2.GMS_PACKAGE);
        intent.putExtras(getGetServiceRequestExtraArgs());
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                IInterface created = binder == null ? null : createServiceInterface(binder);
                synchronized (BaseGmsClient.this) {
                    service = created;
                }
                if (created == null) {
                    callbacks.onReportServiceBinding(new ConnectionResult(8, null));
                    return;
                }
                if (connectionCallbacks != null) {
                    connectionCallbacks.onConnected(null);
                }
                callbacks.onReportServiceBinding(new ConnectionResult(0, null));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                synchronized (BaseGmsClient.this) {
                    service = null;
                }
                if (connectionCallbacks != null) {
                    connectionCallbacks.onConnectionSuspended(1);
                }
            }
        };
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            callbacks.onReportServiceBinding(new ConnectionResult(1, null));
        }
    }

    /** Passes a failed binding on to the client's connection-failed listener. */
    public class LegacyClientCallbackAdapter implements ConnectionProgressReportCallbacks {
        @Override
        public void onReportServiceBinding(ConnectionResult result) {
            if (!result.isSuccess() && connectionFailedListener != null) {
                connectionFailedListener.onConnectionFailed(result);
            }
        }
    }
}
