/*
 * Queued task that, when it runs, passes its ad unit id and the task's startMillis to the
 * manager's current service. checkNotNull throws if no service has been set yet.
 */
package app.proto.runtime;

import android.os.RemoteException;

final class BeginAdUnitExposureTask extends MeasurementTask {
    final String adUnitId;
    final MeasurementManager owner;

    BeginAdUnitExposureTask(MeasurementManager measurementManager, String str) {
        super(measurementManager, true);
        this.owner = measurementManager;
        this.adUnitId = str;
    }

    @Override
    final void doWork() throws RemoteException {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(this.owner)).beginAdUnitExposure(this.adUnitId, this.startMillis);
    }
}
