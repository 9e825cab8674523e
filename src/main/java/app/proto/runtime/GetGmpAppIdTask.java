package app.proto.runtime;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Asks the measurement service for the GMP app id; the answer arrives in the waiter.
 */
final class GetGmpAppIdTask extends MeasurementTask {
    final MeasurementManager service;
    final BundleWaiter bundleWaiter;

    GetGmpAppIdTask(MeasurementManager service, BundleWaiter bundleWaiter) {
        super(service, true);
        this.service = service;
        this.bundleWaiter = bundleWaiter;
    }

    @Override
    final void doWork() throws RemoteException {
        Preconditions.checkNotNull(MeasurementManager.getService(this.service)).getGmpAppId(this.bundleWaiter);
    }

    @Override
    protected final void onSkipped() {
        this.bundleWaiter.onResult(null);
    }
}
