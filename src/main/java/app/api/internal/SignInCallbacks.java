/*
 * Declares the one callback through which the sign-in service's StatusResponse is delivered.
 */
package app.api.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Service result callback.
 */
public interface SignInCallbacks extends IInterface {
    void onResult(StatusResponse response) throws RemoteException;
}
