package app.proto.runtime;

/**
 * Generated message held in RecordList's item list; nothing in the tree reads or sets a field of
 * it or builds it, and its field layout (message info) is given nowhere, so dynamicMethod answers
 * only 1, 4 and 6.
 */
public final class ItemType extends GeneratedMessage implements MessageMarker {
    static final ItemType DEFAULT_INSTANCE = new ItemType();

    static {
        GeneratedMessage.registerDefaultInstance(ItemType.class, DEFAULT_INSTANCE);
    }

    private ItemType() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ItemType();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
