package app.proto.runtime;

import android.os.RemoteException;

import app.proto.wrapper.WrappedObject;

/**
 * When run, it makes a single logHealthData call on the owner's service.
 */
final class HealthDataTask extends AsyncTask {
    final MeasurementManager owner;
    final String eventName;
    final Object eventParam;

    /**
     * Only owner, eventName and eventParam are kept. The flag, the int and the last two arguments
     * are ignored, and the base class always gets false.
     */
    HealthDataTask(MeasurementManager owner, boolean z, int i, String eventName, Object eventParam, Object ignored1, Object ignored2) {
        super(owner, false);
        this.owner = owner;
        this.eventName = eventName;
        this.eventParam = eventParam;
    }

    @Override
    final void execute() throws RemoteException {
        // Passes 5 as the int, the wrapped eventParam, and two wrappers of null.
        com.google.android.gms.common.internal.o.j(MeasurementManager.getService(this.owner))
                .logHealthData(5, this.eventName, WrappedObject.wrap(this.eventParam), WrappedObject.wrap(null), WrappedObject.wrap(null));
    }
}
