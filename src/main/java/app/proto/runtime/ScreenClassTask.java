package app.proto.runtime;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Asks the measurement service for the current screen class; the answer arrives in the waiter.
 */
final class ScreenClassTask extends MeasurementTask {
    final MeasurementManager service;
    final BundleWaiter bundleWaiter;

    ScreenClassTask(MeasurementManager service, BundleWaiter bundleWaiter) {
        super(service, true);
        this.service = service;
        this.bundleWaiter = bundleWaiter;
    }

    @Override
    final void doWork() throws RemoteException {
        Preconditions.checkNotNull(MeasurementManager.getService(this.service)).getCurrentScreenClass(this.bundleWaiter);
    }

    @Override
    protected final void onSkipped() {
        this.bundleWaiter.onResult(null);
    }
}
