/*
 * Binder proxy that forwards a result Bundle to a remote object. onResult writes the bundle into a
 * request parcel and sends it as transaction code 1 through transactVoid. The interface descriptor
 * handed to RemoteProxy comes from getDescriptor.
 */
package app.proto.runtime;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import obfuscation.runtime.strings.StringDecryptor;

public final class ConfigServiceProxy extends RemoteProxy implements CallbackListener {
    ConfigServiceProxy(IBinder iBinder) {
        super(iBinder, getDescriptor());
    }

    @Override
    public final void onResult(Bundle bundle) throws RemoteException {
        // The request parcel is obtained first so that the bundle is written into it.
        Parcel parcel = newRequestParcel();
        ParcelUtil.writeParcelable(parcel, bundle);
        transactVoid(1, parcel);
    }

    public static String getDescriptor() {
        return StringDecryptor.decrypt(
                "feb2471e94a8ffb17ab93904225c3cc189a82874eb96f1af834281b7aa82e71d6cf2ab1c5d336d9351c037b880495d99f18a3f6ffa51dd7a0ad8a5d69d3ba264",
                "d28b03f5da2f445c");
    }
}
