package app.proto.runtime;

/**
 * Generated message holding a repeated ProtoMessage list; ProfileMessageBuilder builds it. Its
 * field layout (message info) is given nowhere in the tree, so dynamicMethod answers 3 with null.
 */
public final class ProfileEntryList extends GeneratedMessage implements MessageMarker {
    static final ProfileEntryList DEFAULT_INSTANCE = new ProfileEntryList();
    private ProtobufList entries = GeneratedMessage.emptyProtobufList();

    static {
        GeneratedMessage.registerDefaultInstance(ProfileEntryList.class, DEFAULT_INSTANCE);
    }

    private ProfileEntryList() {
    }

    static void addEntry(ProfileEntryList list, ProtoMessage entry) {
        entry.getClass();
        if (!list.entries.isMutable()) {
            list.entries = GeneratedMessage.mutableCopy(list.entries);
        }
        list.entries.add(entry);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ProfileEntryList();
            case 5:
                return new ProfileMessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
