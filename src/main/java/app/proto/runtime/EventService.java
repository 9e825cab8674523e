package app.proto.runtime;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EventService extends IInterface {
    /**
     * Binder interface, so every call may throw RemoteException.
     */
    void logEvent(String str, String str2, Bundle bundle, long j) throws RemoteException;

    int getServiceVersion() throws RemoteException;
}
