/*
 * Binder interface with one callback, onResult, which receives a Bundle and may throw
 * RemoteException.
 */
package app.proto.runtime;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CallbackListener extends IInterface {
    void onResult(Bundle result) throws RemoteException;
}
