package app.appset;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

import app.proto.runtime.ParcelUtil;
import app.proto.runtime.BinderStub;

/**
 * Receives the app set service's answer: a Status and the id info (null on failure), as the one
 * call of this interface.
 */
abstract class AppSetIdCallbackBase extends BinderStub {
    static final String DESCRIPTOR = AppSetIdCallbackBase.class.getName();

    AppSetIdCallbackBase() {
        super(DESCRIPTOR);
    }

    public abstract void onAppSetIdInfo(Status status, zzc info);

    @Override
    protected final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return false;
        }
        Status status = (Status) ParcelUtil.readParcelable(data, Status.CREATOR);
        zzc info = (zzc) ParcelUtil.readParcelable(data, zzc.CREATOR);
        ParcelUtil.finishReading(data);
        onAppSetIdInfo(status, info);
        reply.writeNoException();
        return true;
    }
}
