/*
 * Client-side proxy that sends an AccountRequest and a callbacks binder to the sign-in service in
 * one transaction.
 */
package app.api.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.proto.runtime.ParcelUtil;
import app.proto.runtime.RemoteProxy;

import obfuscation.runtime.strings.StringDecryptor;

public final class SignInServiceProxy extends RemoteProxy implements IInterface {
    SignInServiceProxy(IBinder binder) {
        super(binder, getServiceDescriptorProxy());
    }

    public final void signIn(AccountRequest accountRequest, SignInCallbacks callbacks) throws RemoteException {
        Parcel request = super.newRequestParcel();
        // The other side reads a Parcel in the order it was written, so the AccountRequest must
        // come before the callbacks. The fixed code 12 identifies this call to the service.
        ParcelUtil.writeParcelable(request, accountRequest);
        ParcelUtil.writeStrongInterface(request, callbacks);
        super.transactVoid(12, request);
    }

    public static String getServiceDescriptorProxy() {
        return StringDecryptor.decrypt("4443e8c3e2af5100adfeb78e48af1fbf30d94bbf3dc24fc2878351cd298abbccc1cf916bce345ab486e4bf081938c50f386665d788c8d34b407d4ae75dde045d","8e6685297cc48a98");
    }
}
