package app.proto.runtime;

/**
 * Generated message held in SettingsMessage's item list; nothing in the tree reads or sets a field
 * of it or builds it, and its field layout (message info) is given nowhere, so dynamicMethod
 * answers only 1, 4 and 6.
 */
public final class SettingsEntry extends GeneratedMessage implements MessageMarker {
    static final SettingsEntry DEFAULT_INSTANCE = new SettingsEntry();

    static {
        GeneratedMessage.registerDefaultInstance(SettingsEntry.class, DEFAULT_INSTANCE);
    }

    private SettingsEntry() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new SettingsEntry();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
