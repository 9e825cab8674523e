/*
 * Asks the service returned by MeasurementManager.getService for the current screen name, with
 * bundleWaiter receiving the reply, and passes null to that waiter from onSkipped instead.
 */
package app.proto.runtime;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class ScreenNameTask extends MeasurementTask {
    final BundleWaiter bundleWaiter;
    final MeasurementManager service;

    ScreenNameTask(MeasurementManager service, BundleWaiter bundleWaiter) {
        super(service, true);
        this.service = service;
        this.bundleWaiter = bundleWaiter;
    }

    @Override
    protected final void onSkipped() {
        // The waiter still gets a result, null, when the work is skipped.
        this.bundleWaiter.onResult(null);
    }

    @Override
    final void doWork() throws RemoteException {
        // checkNotNull throws NullPointerException if getService returns null.
        Preconditions.checkNotNull(MeasurementManager.getService(this.service)).getCurrentScreenName(this.bundleWaiter);
    }
}
