package app.proto.runtime;

import java.io.IOException;

/**
 * Base of the generated builders. A builder edits its own mutable message; build freezes and
 * returns it, and the next edit copies it first (copyOnWrite), so built messages never change.
 */
public abstract class BuilderBase extends AbstractMessageBuilder implements MessageMarker {
    private final GeneratedMessage defaultInstance;
    protected GeneratedMessage instance;

    protected BuilderBase(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    /** Makes instance safe to edit: a frozen one is replaced by a mutable copy. */
    protected final void copyOnWrite() {
        if (!instance.isMutable()) {
            GeneratedMessage copy = defaultInstance.newMutableInstance();
            SchemaCache.getInstance().getAdapter(copy.getClass()).mergeFrom(copy, instance);
            instance = copy;
        }
    }

    public final GeneratedMessage buildPartial() {
        if (instance.isMutable()) {
            instance.makeImmutable();
        }
        return instance;
    }

    public final GeneratedMessage build() {
        return buildPartial();
    }

    @Override
    public final ConfigMessage2 getBuilder() {
        return build();
    }

    @Override
    public final ConfigMessage2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final AbstractMessageBuilder parsePartialFrom(byte[] data, int offset, int length) throws ProtoException {
        return parsePartialFrom(data, offset, length, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final AbstractMessageBuilder parsePartialFrom(byte[] data, int offset, int length, ExtensionRegistryLite registry) throws ProtoException {
        copyOnWrite();
        try {
            SchemaCache.getInstance().getAdapter(instance.getClass()).parseFrom(instance, data, offset, offset + length, new ReaderState(registry));
        } catch (ProtoException e) {
            throw e;
        } catch (IOException e) {
            throw new RuntimeException("Reading from byte array should not throw IOException.", e);
        }
        return this;
    }
}
