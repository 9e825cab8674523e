/*
 * Measurement task that, when run, gets the owner's service from MeasurementManager.getService and
 * passes it the stored enabled flag via setDataCollectionEnabled. A null service makes
 * checkNotNull throw NullPointerException before any call.
 */
package app.proto.runtime;

import android.os.RemoteException;

final class CollectionToggleTask extends MeasurementTask {
    final MeasurementManager owner;
    final boolean enabled;
    CollectionToggleTask(MeasurementManager owner, boolean enabled) {
        super(owner, true);
        this.owner = owner;
        this.enabled = enabled;
    }
    @Override
    final void doWork() throws RemoteException {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(owner))
                .setDataCollectionEnabled(enabled);
    }
}
