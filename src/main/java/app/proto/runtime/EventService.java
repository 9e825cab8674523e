/*
 * Remote interface (IInterface) with calls to log a named event with origin, Bundle and timestamp,
 * and to read the service version.
 */
package app.proto.runtime;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EventService extends IInterface {
    void logEvent(String eventName, String origin, Bundle bundle, long timestamp) throws RemoteException;

    int getServiceVersion() throws RemoteException;
}
