/*
 * Runs a performAction call on the measurement service, passing the bundle, the result callback
 * and the task's start time. When the task is skipped, the callback receives null so the waiter
 * still gets an answer.
 */
package app.proto.runtime;

import android.os.Bundle;
import android.os.RemoteException;

final class PerformActionTask extends MeasurementTask {
    final MeasurementManager service;
    final BundleWaiter callback;
    final android.os.Bundle arguments;

    PerformActionTask(MeasurementManager service, android.os.Bundle bundle, BundleWaiter callback) {
        super(service, true);
        this.service = service;
        this.arguments = bundle;
        this.callback = callback;
    }

    @Override
    final void doWork() throws RemoteException {
        // checkNotNull throws NullPointerException if MeasurementManager.getService returns null,
        // before performAction is reached.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(service)).performAction(arguments,
                callback, super.startMillis);
    }

    @Override
    protected final void onSkipped() {
        callback.onResult(null);
    }
}
