package app.proto.runtime;

/**
 * Generated message holding a count and a duration in milliseconds; ConfigMessageBuilder builds
 * it. Its field layout (message info) is given nowhere in the tree, so dynamicMethod answers 3
 * with null.
 */
public final class DurationCountMessage extends GeneratedMessage implements MessageMarker {
    static final DurationCountMessage DEFAULT_INSTANCE = new DurationCountMessage();
    private int bitField0;
    private int count;
    private long durationMillis;

    static {
        GeneratedMessage.registerDefaultInstance(DurationCountMessage.class, DEFAULT_INSTANCE);
    }

    private DurationCountMessage() {
    }

    static void access$2800(DurationCountMessage message, int count) {
        message.bitField0 |= 1;
        message.count = count;
    }

    static void access$2900(DurationCountMessage message, long durationMillis) {
        message.bitField0 |= 2;
        message.durationMillis = durationMillis;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new DurationCountMessage();
            case 5:
                return new ConfigMessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
