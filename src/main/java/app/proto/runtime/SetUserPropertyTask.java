/*
 * Task that, when run, sends one user property to the service held by its MeasurementManager. It
 * sends the name, the origin, the stored value and the overwrite flag, all captured at
 * construction.
 */
package app.proto.runtime;

import android.os.RemoteException;

final class SetUserPropertyTask extends MeasurementTask {
    final String name;
    final String origin;
    final MeasurementManager service;
    final boolean overwrite;
    final Object value;

    SetUserPropertyTask(MeasurementManager measurementManager, String str, String str2, Object obj, boolean z) {
        super(measurementManager, true);
        this.service = measurementManager;
        this.name = str;
        this.origin = str2;
        this.value = obj;
        this.overwrite = z;
    }

    /**
     * If MeasurementManager.getService yields null, checkNotNull throws NullPointerException
     * before any call is made; a RemoteException from the service propagates out of doWork.
     */
    @Override
    final void doWork() throws RemoteException {
        // The stored value is wrapped before the call. timestamp is inherited from MeasurementTask.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(this.service)).setUserProperty(this.name, this.origin, com.google.android.gms.dynamic.ObjectWrapper.wrap(this.value), this.overwrite, startMillis);
    }
}
