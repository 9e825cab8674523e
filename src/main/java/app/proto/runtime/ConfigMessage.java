/*
 * Defines a message type with a presence-bits word and seven string fields, all starting as empty
 * strings. The runtime builds its serialization schema from a template string plus a positional
 * table of entries. Class initialization creates and registers a single default instance.
 * dynamicMethod answers the runtime's requests by code, returning that instance, a fresh instance,
 * a builder or the schema info. The constructor is private, so new instances come only through
 * dynamicMethod.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class ConfigMessage extends GeneratedMessage implements MessageMarker {
    static final ConfigMessage DEFAULT_INSTANCE;

    static {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, instance);
    }

    private int bitField;
    private String text1 = "";
    private String text2 = "";
    private String text3 = "";
    private String text4 = "";
    private String text5 = "";
    private String text6 = "";
    private String text7 = "";

    private ConfigMessage() {
    }

    @Override
    protected final Object dynamicMethod(
            int method,
            Object arg,
            Object arg2) {
        // The runtime passes its request as a 1-based code
        switch (method - 1) {
            // Request code 1 always gets byte 1 back.
            case 0: return (byte) 1;
            case 2: {
                // The eight entries are passed positionally alongside the template, so they must
                // not be reordered independently of it.
                Object[] objects = new Object[8];
                objects[0] = ConfigMessage.decodeConfig9();
                objects[1] = ConfigMessage.decodeConfig7();
                objects[2] = ConfigMessage.decodeConfig3();
                objects[3] = ConfigMessage.decodeConfig4();
                objects[4] = ConfigMessage.decodeConfig1();
                objects[5] = ConfigMessage.decodeConfig6();
                objects[6] = ConfigMessage.decodeConfig5();
                objects[7] = ConfigMessage.decodeConfig8();
                String template = ConfigMessage.decodeConfig2();
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, template, objects);
            }
            case 3: return new ConfigMessage();
            // Returns a builder for this type. Codes without a case, including 2, return null.
            case 4: return new ConfigBuilderB(null);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    public static String decodeConfig1() {
        return StringDecryptor.decrypt(
                "f07c84b19ac65e54b313138d8f7989f8", "fef6e746c9c577ce");
    }

    public static String decodeConfig2() {
        return StringDecryptor.decrypt(
                "de48fdf7669d8106bfa40149021267f1d6abcd0c20e45c5efd1ad361ac13e88e38140e6cafa0f329f44a8f57aef4d40e",
                "fef6e746c9c577ce");
    }

    public static String decodeConfig3() {
        return StringDecryptor.decrypt(
                "90a0925eed6282bfe86d92b46b87ea17", "fef6e746c9c577ce");
    }

    public static String decodeConfig4() {
        return StringDecryptor.decrypt(
                "14c8b327aaf0a31bb1a9b13dd71cfa4d", "fef6e746c9c577ce");
    }

    public static String decodeConfig5() {
        return StringDecryptor.decrypt(
                "d6510352440af22e5fa7648b64897d01", "fef6e746c9c577ce");
    }

    public static String decodeConfig6() {
        return StringDecryptor.decrypt(
                "366cbc83374c62f2878d4f99cdf9c999", "fef6e746c9c577ce");
    }

    public static String decodeConfig7() {
        return StringDecryptor.decrypt(
                "ac9c74c69812998462c41b66bd6cb660", "fef6e746c9c577ce");
    }

    public static String decodeConfig8() {
        return StringDecryptor.decrypt(
                "636296fed29249542b1ba03309d6d7f1", "fef6e746c9c577ce");
    }

    public static String decodeConfig9() {
        return StringDecryptor.decrypt(
                "ffe1c296ca9b6bcd27a921f9aad9dd1e", "fef6e746c9c577ce");
    }
}
