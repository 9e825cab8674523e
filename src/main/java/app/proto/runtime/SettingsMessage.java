/*
 * Message type with a bit field, an enabled flag, a name and a repeated items list. A default
 * instance is created and registered with GeneratedMessage when the class loads. dynamicMethod
 * serves the runtime's numbered requests: its builder is a ConfigWrapper, and its message info
 * passes four field names together with SettingsEntry.class. Of the fields, only name has a getter
 * here.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class SettingsMessage extends GeneratedMessage implements MessageMarker {
    private int bitField0;
    private boolean enabled;
    /**
     * Starts as the empty string, so getName on a fresh instance does not return null.
     */
    private String name = "";
    private ProtobufList items = GeneratedMessage.emptyProtobufList();
    static final SettingsMessage DEFAULT_INSTANCE;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    private SettingsMessage() {
    }

    /**
     * The structure and field-name strings are produced at runtime by StringDecryptor and only
     * passed on to newMessageInfo.
     */
    public static String getStructureInfo() {
        return StringDecryptor.decrypt(
                "71624a54c2e95513c6079dc6868554c8ee8b83794c336d8dba3a337c6ccb64e5",
                "6e6c836f31f28160");
    }

    public static String getFieldNameD() {
        return StringDecryptor.decrypt("566f23d153230402f831f080b1c53f67", "6e6c836f31f28160");
    }

    public static String getFieldNameA() {
        return StringDecryptor.decrypt("a0a8d24779db64f17c53c5243257f314", "6e6c836f31f28160");
    }

    public static String getFieldNameB() {
        return StringDecryptor.decrypt("3fe96c881419bdd9601a1a35e6bb2ce3", "6e6c836f31f28160");
    }

    public static String getFieldNameC() {
        return StringDecryptor.decrypt("833050539923d80962178ab396dae3e9", "6e6c836f31f28160");
    }

    @Override
    protected final Object dynamicMethod(int n, Object object, Object object2) {
        // n = 6 returns the default instance, n = 5 a ConfigWrapper builder, n = 4 a new empty
        // message, and n = 3 the message info. n = 1 falls through and returns 1, and any other n
        // returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ConfigWrapper(null);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 2: {
                // SettingsEntry.class sits after the third field name. newMessageInfo receives the
                // entries in this order alongside the structure info, so reordering the array
                // changes what each entry is read as.
                Object[] objectArray = new Object[]{SettingsMessage.getFieldNameA(), SettingsMessage.getFieldNameB(), SettingsMessage.getFieldNameC(), SettingsEntry.class, SettingsMessage.getFieldNameD()};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, SettingsMessage.getStructureInfo(), objectArray);
            }
            case 0: 
        }
        return (byte) 1;
    }

    public final String getName() {
        return this.name;
    }
}
