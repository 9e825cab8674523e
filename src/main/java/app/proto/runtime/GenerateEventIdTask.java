package app.proto.runtime;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Asks the measurement service for a new event id; the answer arrives in the waiter.
 */
final class GenerateEventIdTask extends MeasurementTask {
    final MeasurementManager service;
    final BundleWaiter bundleWaiter;

    GenerateEventIdTask(MeasurementManager service, BundleWaiter bundleWaiter) {
        super(service, true);
        this.service = service;
        this.bundleWaiter = bundleWaiter;
    }

    @Override
    final void doWork() throws RemoteException {
        Preconditions.checkNotNull(MeasurementManager.getService(this.service)).generateEventId(this.bundleWaiter);
    }

    @Override
    protected final void onSkipped() {
        this.bundleWaiter.onResult(null);
    }
}
