/*
 * Task that, when run, forwards a clear request with its name, origin and bundle to the service
 * held by the owning MeasurementManager.
 */
package app.proto.runtime;

import android.os.Bundle;
import android.os.RemoteException;

final class ClearConditionalUserPropertyTask extends MeasurementTask {

    final MeasurementManager owner;
    final String name;
    final String origin;
    final Bundle params;

    ClearConditionalUserPropertyTask(MeasurementManager owner, String name, String origin, Bundle params) {
        super(owner, true);
        this.owner = owner;
        this.name = name;
        this.origin = origin;
        this.params = params;
    }

    @Override
    final void doWork() throws RemoteException {
        // checkNotNull throws NullPointerException when the manager holds no service, and a
        // RemoteException from the call propagates out of doWork.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(owner)).clearConditionalUserProperty(this.name, this.origin, this.params);
    }
}
