package app.proto.runtime;

public final class EventBuilder2 extends BuilderBase implements
    MessageMarker {
    private EventBuilder2() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }

    public final EventBuilder2 setTime(long time) {
        // copyOnWrite must precede the write so the default instance is never changed. The setter
        // returns this for chaining.
        copyOnWrite();
        ProtoMessage.setAmount((ProtoMessage) this.instance, time);
        return this;
    }

    public final EventBuilder2 setName(String name) {
        copyOnWrite();
        ProtoMessage.setName((ProtoMessage) this.instance, name);
        return this;
    }

    EventBuilder2(EventBuilderTag tag) {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }

}
