// Stand-in for the measurement host's event processor: it owns the event store the scripts'
// record command writes to.
package app.proto.runtime;

public class EventProcessor {
    public final StorageHost store;

    public EventProcessor(StorageHost store) {
        this.store = store;
    }
}
