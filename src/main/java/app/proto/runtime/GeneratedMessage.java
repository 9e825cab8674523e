package app.proto.runtime;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages. Each message answers dynamicMethod by number: 1 its memoized
 * initialization byte, 3 its message info, 4 a new mutable instance, 5 a new builder, 6 its
 * default instance. Serialization goes through the schema SchemaCache finds for the class.
 */
public abstract class GeneratedMessage extends AbstractMessage implements ConfigMessage2 {
    private static final Map<Class<?>, GeneratedMessage> defaultInstances = new ConcurrentHashMap<>();

    protected UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();
    private boolean mutable = true;

    protected abstract Object dynamicMethod(int what, Object arg0, Object arg1);

    protected static <T extends GeneratedMessage> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        defaultInstance.makeImmutable();
        defaultInstances.put(type, defaultInstance);
    }

    /** The registered default instance, loading the class first when it has not registered yet. */
    static <T extends GeneratedMessage> T getDefaultInstance(Class<T> type) {
        GeneratedMessage result = defaultInstances.get(type);
        if (result == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            result = defaultInstances.get(type);
        }
        if (result == null) {
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return type.cast(result);
    }

    protected static Object newMessageInfo(ConfigMessage2 defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    protected static ProtobufList emptyProtobufList() {
        return ObjectArrayList.emptyList();
    }

    protected static LongIndexer emptyLongList() {
        return LongArrayList.empty();
    }

    /** A mutable copy with room to grow: ten slots for an empty list, else twice its size. */
    protected static ProtobufList mutableCopy(ProtobufList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    protected static LongIndexer mutableCopy(LongIndexer list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    static Object invokeGetter(Method getter, ConfigMessage2 message) {
        try {
            return getter.invoke(message);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    final boolean isMutable() {
        return mutable;
    }

    /** Freezes the message: its unknown fields can no longer change. */
    void makeImmutable() {
        unknownFields.makeImmutable();
        mutable = false;
    }

    final GeneratedMessage newMutableInstance() {
        return (GeneratedMessage) dynamicMethod(4, null, null);
    }

    protected final BuilderBase createBuilder() {
        return (BuilderBase) dynamicMethod(5, null, null);
    }

    @Override
    public final ConfigMessage2 getDefaultInstanceForType() {
        return (ConfigMessage2) dynamicMethod(6, null, null);
    }

    @Override
    public final MessageParser newBuilderForType() {
        return createBuilder();
    }

    @Override
    public final int getSerializedSize() {
        return getSerializedSize(SchemaCache.getInstance().getAdapter(getClass()));
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        SchemaCache.getInstance().getAdapter(getClass()).writeTo(this, output.writer);
    }

    /** The serialized bytes. */
    @Override
    public final ByteSequence getUnknownFields() {
        byte[] bytes = new byte[getSerializedSize()];
        CodedOutputStream output = CodedOutputStream.wrap(bytes);
        try {
            writeTo(output);
        } catch (IOException e) {
            throw new RuntimeException("Serializing " + getClass().getName() + " threw an IOException.", e);
        }
        output.checkNoSpaceLeft();
        return new LiteralBytes(bytes);
    }
}
