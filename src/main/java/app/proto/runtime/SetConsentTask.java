package app.proto.runtime;

import android.os.Bundle;
import android.os.RemoteException;

final class SetConsentTask extends MeasurementTask {
    final Bundle bundle;
    final MeasurementManager owner;

    SetConsentTask(MeasurementManager measurementManager, Bundle bundle) {
        super(measurementManager, true);
        this.owner = measurementManager;
        this.bundle = bundle;
    }

    @Override
    final void doWork() throws RemoteException {
        // checkNotNull throws if getService returns null, instead of calling through null. The
        // timestamp comes from MeasurementTask.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(this.owner)).setConsent(this.bundle, this.startMillis);
    }
}
