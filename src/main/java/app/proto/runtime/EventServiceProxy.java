/*
 * EventServiceProxy is the calling side of a Binder interface. Each method takes a request parcel
 * from RemoteProxy, writes its arguments in a fixed order and transacts with a method code: 1 for
 * logEvent, 2 for getServiceVersion. The descriptor string is handed to the superclass when the
 * proxy is constructed.
 */
package app.proto.runtime;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import obfuscation.runtime.strings.StringDecryptor;

public final class EventServiceProxy extends RemoteProxy implements EventService {
    EventServiceProxy(final IBinder remote) {
        super(remote, EventServiceProxy.getDescriptor());
    }

    public static String getDescriptor() {
        return StringDecryptor.decrypt(
                "e886fe96d4c2d3d7117fdafdf97a23b3f90a6c0a9796d6a4a1361565db21632e7e85fe92dada87602fcebd2f96d4481b0cb0c316d79e83330bc512a113cfc32a4c65b59ace33630511a5459af24b949f",
                "21de97ea5a7894f2");
    }

    @Override
    public final void logEvent(final String eventName, final String origin, final Bundle bundle, final long timestamp) throws RemoteException {
        // The write order (name, origin, bundle, timestamp) must match the order in which the
        // receiving side reads them.
        final Parcel obtain = this.newRequestParcel();
        obtain.writeString(eventName);
        obtain.writeString(origin);
        ParcelUtil.writeParcelable(obtain, bundle);
        obtain.writeLong(timestamp);
        // Code 1 is sent as a call with no reply to read.
        this.transactVoid(1, obtain);
    }

    @Override
    public final int getServiceVersion() throws RemoteException {
        final Parcel obtain = this.newRequestParcel();
        final Parcel reply = this.transactForReply(2, obtain);
        final int value = reply.readInt();
        // The reply is read first and then recycled. Reading from it after recycle would be
        // invalid.
        reply.recycle();
        return value;
    }
}
