/*
 * Base for Binder client proxies that wraps an IBinder and its interface descriptor. A call
 * creates a request parcel headed by the descriptor with newRequestParcel, writes its arguments,
 * and sends it with transactForReply or transactVoid. Both send methods recycle the request
 * parcel. transactForReply hands the reply to the caller, who must recycle it.
 */
package app.proto.runtime;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        // The descriptor is written first so the remote side can check which interface the call is
        // meant for.
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    protected final Parcel transactForReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a blocking two-way call that waits for the reply.
            this.binder.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, before any result is
            // read.
            reply.readException();
            return reply;
        } catch (RuntimeException runtimeException) {
            // On a runtime failure the reply is recycled before rethrowing, because the caller
            // never receives it.
            reply.recycle();
            throw runtimeException;
        } finally {
            // The request parcel is recycled on every path, so callers must not reuse it after
            // this call.
            data.recycle();
        }
    }

    protected final void transactVoid(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            // Both parcels are recycled here, because no result is read from the reply.
            reply.recycle();
        }
    }
}
