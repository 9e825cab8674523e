/*
 * Each call returns a new RecordEventFunction built from the store of the EventProcessor given to
 * the constructor.
 */
package app.proto.runtime;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {

    public final EventProcessor snapshot;

    @Override
    public final Object call() {
        return new RecordEventFunction(this.snapshot.store);
    }

    public SnapshotCallable(EventProcessor snapshot) {
        this.snapshot = snapshot;
    }
}
