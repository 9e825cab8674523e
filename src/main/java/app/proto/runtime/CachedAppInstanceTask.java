package app.proto.runtime;

import android.os.RemoteException;

final class CachedAppInstanceTask extends BaseTask {
    final MeasurementManager outer;
    final BundleWaiter callback;

    CachedAppInstanceTask(MeasurementManager outer, BundleWaiter callback) {
        super(outer, true);
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    final void execute() throws RemoteException {
        // The service from outer goes through o.j before the request; callback receives the
        // result.
        com.google.android.gms.common.internal.o.j(MeasurementManager.getService(outer)).getCachedAppInstanceId(callback);
    }

    @Override
    protected final void notifyResult() {
        // The callback always receives null here.
        callback.onResult(null);
    }
}
