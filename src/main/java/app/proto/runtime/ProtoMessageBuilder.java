/*
 * A builder for ProtoMessage, seeded with its shared default instance. Each setter calls
 * copyOnWrite before changing the instance and returns this, so calls can be chained.
 */
package app.proto.runtime;

public final class ProtoMessageBuilder extends BuilderBase implements
    MessageMarker {
    private ProtoMessageBuilder() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }

    public final ProtoMessageBuilder setTime(long time) {
        copyOnWrite();
        // The time value is stored through ProtoMessage.setAmount.
        ProtoMessage.setAmount((ProtoMessage) this.instance, time);
        return this;
    }

    public final ProtoMessageBuilder setName(String name) {
        copyOnWrite();
        ProtoMessage.setName((ProtoMessage) this.instance, name);
        return this;
    }

    ProtoMessageBuilder(EventBuilderTag tag) {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }

}
