package app.proto.runtime;

/**
 * Generated message that FieldBuilder builds; nothing in the tree reads or sets a field of it, and
 * its field layout (message info) is given nowhere, so dynamicMethod answers 3 with null.
 */
public final class FieldMessage extends GeneratedMessage implements MessageMarker {
    static final FieldMessage DEFAULT_INSTANCE = new FieldMessage();

    static {
        GeneratedMessage.registerDefaultInstance(FieldMessage.class, DEFAULT_INSTANCE);
    }

    private FieldMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new FieldMessage();
            case 5:
                return new FieldBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
