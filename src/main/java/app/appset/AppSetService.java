package app.appset;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.zza;

import app.proto.runtime.ParcelUtil;
import app.proto.runtime.RemoteProxy;

/**
 * The app set service over a binder. Its one call sends the request parameters and the callback
 * that gets the answer.
 */
public final class AppSetService extends RemoteProxy {
    static final String DESCRIPTOR = AppSetService.class.getName();

    AppSetService(IBinder binder) {
        super(binder, DESCRIPTOR);
    }

    public final void requestAppSetIdInfo(zza params, AppSetIdCallbackBase callback) throws RemoteException {
        Parcel request = newRequestParcel();
        ParcelUtil.writeParcelable(request, params);
        ParcelUtil.writeStrongInterface(request, callback);
        transactVoid(IBinder.FIRST_CALL_TRANSACTION, request);
    }
}
