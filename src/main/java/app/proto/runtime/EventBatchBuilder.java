/*
 * Builder for EventBatch that starts from the default instance. addEvent builds the given
 * SettingsBuilder, casts the result to EventEntry and appends it. It calls copyOnWrite first, so
 * the builder writes to its own instance and not to a shared one.
 */
package app.proto.runtime;

public final class EventBatchBuilder extends BuilderBase implements MessageMarker {
    private EventBatchBuilder() {
        super(EventBatch.DEFAULT_INSTANCE);
    }

    public final EventBatchBuilder addEvent(SettingsBuilder settingsBuilder) {
        this.copyOnWrite();
        EventBatch.addEventTo((EventBatch)this.instance, (EventEntry)settingsBuilder.build());
        return this;
    }

    public final EventEntry getEvent(int n) {
        EventBatch eventBatch = (EventBatch)this.instance;
        return eventBatch.getEvent(n);
    }

    EventBatchBuilder(BuilderTag builderTag) {
        super(EventBatch.DEFAULT_INSTANCE);
    }
}
