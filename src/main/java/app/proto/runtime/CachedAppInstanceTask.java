/*
 * A measurement task that asks the measurement service for the cached app instance id and delivers
 * it to a BundleWaiter. If the task is skipped, the waiter receives null instead.
 */
package app.proto.runtime;

import android.os.RemoteException;

final class CachedAppInstanceTask extends MeasurementTask {
    final MeasurementManager outer;
    final BundleWaiter callback;

    CachedAppInstanceTask(MeasurementManager outer, BundleWaiter callback) {
        super(outer, true);
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    final void doWork() throws RemoteException {
        // checkNotNull throws if the manager has no service, so the call is never made on a null
        // service; the result reaches the caller through callback.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(outer)).getCachedAppInstanceId(callback);
    }

    @Override
    protected final void onSkipped() {
        // Answers the callback with null so that the waiter still receives a result when doWork
        // does not run.
        callback.onResult(null);
    }
}
