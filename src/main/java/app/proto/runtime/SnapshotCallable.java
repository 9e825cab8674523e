package app.proto.runtime;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {

    public final EventProcessor snapshot;

    @Override
    public final Object call() {
        RecordEventFunction recordEventFunction = new RecordEventFunction(this.snapshot.store);
        return recordEventFunction;
    }

    public SnapshotCallable(EventProcessor snapshot) {
        this.snapshot = snapshot;
    }
}
