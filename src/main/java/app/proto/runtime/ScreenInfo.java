package app.proto.runtime;

/**
 * Generated message holding a name; ScreenBuilder builds it. Its field layout (message info) is
 * given nowhere in the tree, so dynamicMethod answers 3 with null.
 */
public final class ScreenInfo extends GeneratedMessage implements MessageMarker {
    static final ScreenInfo defaultInstance = new ScreenInfo();
    private int bitField0;
    private String name = "";

    static {
        GeneratedMessage.registerDefaultInstance(ScreenInfo.class, defaultInstance);
    }

    private ScreenInfo() {
    }

    public static ScreenInfo getDefaultInstance() {
        return defaultInstance;
    }

    static void setName(ScreenInfo message, String name) {
        name.getClass();
        message.bitField0 |= 1;
        message.name = name;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ScreenInfo();
            case 5:
                return new ScreenBuilder(null);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}
