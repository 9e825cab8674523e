/*
 * Sends one health-data report through a MeasurementManager. The constructor keeps the owner, an
 * event name and one object, and doWork later hands them to the manager's service.
 */
package app.proto.runtime;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class HealthDataTask extends MeasurementTask {
    final MeasurementManager owner;
    final String eventName;
    final Object eventParam;

    HealthDataTask(MeasurementManager owner, boolean z, int i, String eventName, Object eventParam, Object ignored1, Object ignored2) {
        // super always receives false, whatever z is.
        super(owner, false);
        this.owner = owner;
        this.eventName = eventName;
        this.eventParam = eventParam;
    }

    @Override
    final void doWork() throws RemoteException {
        // checkNotNull throws NullPointerException when getService returns null, so logHealthData
        // is never called on null. The fixed value 5 goes first, and the last two slots get
        // wrapped nulls.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(this.owner))
                .logHealthData(5, this.eventName, ObjectWrapper.wrap(this.eventParam), ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
    }
}
