/*
 * A Runnable base class. Its constructor records the owner's wall-clock and elapsed times. run
 * skips doWork when the owner reports that init failed. If doWork throws any Exception, the
 * exception goes to reportError with the allowRetry flag, and onSkipped runs on both failure
 * paths.
 */
package app.proto.runtime;

import android.os.RemoteException;

abstract class MeasurementTask implements Runnable {
    final MeasurementManager owner;
    final long startMillis;
    final long startElapsedMillis;
    final boolean allowRetry;

    MeasurementTask(MeasurementManager manager, boolean allowRetry) {
        this.owner = manager;
        // Both timestamps are taken at construction, not when run starts, so time spent in a queue
        // is included.
        this.startMillis = owner.clock.currentTimeMillis();
        this.startElapsedMillis = owner.clock.elapsedRealtime();
        this.allowRetry = allowRetry;
    }

    @Override
    public final void run() {

        if (MeasurementManager.isInitFailed(owner)) {
            onSkipped();
            return;
        } else {
            try {
                doWork();
            } catch (Exception e) {
                MeasurementManager.reportError(owner, e, false, allowRetry);
                // onSkipped runs only after reportError has returned; by default it does nothing.
                onSkipped();
                return;
            }
        }

    }

    abstract void doWork() throws RemoteException;

    protected void onSkipped() {
    }
}
