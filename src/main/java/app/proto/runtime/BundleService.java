/*
 * Binder interface that exchanges one Bundle for another and may throw RemoteException.
 */
package app.proto.runtime;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleService extends IInterface {
    public Bundle execute(Bundle bundle) throws RemoteException;
}
