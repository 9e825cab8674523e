package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Play services client of the app set service. It needs the same Play services version as
 * PlayAppSetIdClient checks for.
 */
public final class AppSetServiceClient extends com.google.android.gms.common.internal.c_2 {

    AppSetServiceClient(Context context, Looper looper, ClientSettings settings,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failureListener) {
        super(context, looper, 0, settings, callbacks, failureListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(AppSetService.DESCRIPTOR);
        return local instanceof AppSetService ? local : new AppSetService(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return AppSetService.DESCRIPTOR;
    }

    @Override
    protected final String getStartServiceAction() {
        return AppSetService.DESCRIPTOR;
    }

    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }
}
