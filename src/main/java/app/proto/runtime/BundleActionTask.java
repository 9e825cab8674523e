package app.proto.runtime;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Sends arguments to the measurement service with this task's timestamp, and the callback gets the
 * result.
 */
final class BundleActionTask extends AsyncTask {
    final MeasurementManager service;
    final BundleWaiter callback;
    final android.os.Bundle arguments;

    BundleActionTask(MeasurementManager service, android.os.Bundle bundle, BundleWaiter callback) {
        super(service, true);
        this.service = service;
        this.arguments = bundle;
        this.callback = callback;
    }

    @Override
    final void execute() throws RemoteException {
        com.google.android.gms.common.internal.o.j(MeasurementManager.getService(service)).performAction(arguments,
                callback, super.timestamp);
    }

    @Override
    protected final void notifyFailure() {
        // On failure the callback still receives a result, which is null.
        callback.deliverResult(null);
    }
}
