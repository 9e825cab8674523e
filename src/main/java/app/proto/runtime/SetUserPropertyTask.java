package app.proto.runtime;

import android.os.RemoteException;

final class SetUserPropertyTask extends BaseTask {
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

    @Override
    final void run() throws RemoteException {
        // The stored value is wrapped before the call. timestamp is inherited from BaseTask.
        com.google.android.gms.common.internal.o.j(MeasurementManager.getService(this.service)).setUserProperty(this.name, this.origin, vendor.platform.sdk.core.wrapping.ValueWrapper.wrap(this.value), this.overwrite, timestamp);
    }
}
