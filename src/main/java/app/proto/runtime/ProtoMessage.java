/*
 * Message type with a name string and a long amount. Each static setter records presence in
 * bitField, with bit 1 for name and bit 2 for amount. The default instance is registered with
 * GeneratedMessage when the class loads, and newBuilder builds from it. dynamicMethod answers
 * numeric requests from the base class with instances, a builder or message info.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class ProtoMessage
extends GeneratedMessage
implements MessageMarker {
    static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    long amount;
    /**
     * Presence bits set by setName and setAmount; bits are only ever set here, never cleared.
     */
    int bitField;
    String name = "";

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    private ProtoMessage() {
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Sets bit 1 only after the null check passes, so a null name leaves the message unchanged.
     */
    static void setName(ProtoMessage message, String name) {
        // throws NullPointerException for a null name
        name.getClass();
        message.bitField |= 1;
        message.name = name;
    }

    static void setAmount(ProtoMessage message, long amount) {
        message.bitField |= 2;
        message.amount = amount;
    }

    @Override
    protected final Object dynamicMethod(int n, Object object, Object object2) {
        // Switches on n - 1: n = 1 yields byte 1, n = 3 message info, n = 4 a new message, n = 5 a
        // builder and n = 6 the default. Other codes, including 2, return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoMessageBuilder(null);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 2: {
                // Three decoded strings plus a fourth passed separately form the message info
                // built against DEFAULT_INSTANCE.
                Object[] objectArray = new Object[]{ProtoMessage.decodeString02(), ProtoMessage.decodeString03(), ProtoMessage.decodeString04()};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, ProtoMessage.decodeString01(), objectArray);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }

    public static String decodeString01() {
        return StringDecryptor.decrypt("a459653c92f5a2b96ca408beac3ed36b25c35c456817ef61920537a2050254b3", "6a8973ed9b09ae9a");
    }

    public static String decodeString02() {
        return StringDecryptor.decrypt("aeac521232b30b7d196338966cf4bc4f", "6a8973ed9b09ae9a");
    }

    public static String decodeString03() {
        return StringDecryptor.decrypt("befcb4a725a87e839cfd9eada403f422", "6a8973ed9b09ae9a");
    }

    public static String decodeString04() {
        return StringDecryptor.decrypt("31e0531ac2f83c00f60be0680eca0c4f", "6a8973ed9b09ae9a");
    }
}
