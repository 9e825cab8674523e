/*
 * Message with four optional fields: an int, a boolean flag and two RecordList values. The static
 * setters write a field and set its bit in the zzd presence mask: 1 for the int, 2 for primary, 4
 * for secondary and 8 for the flag. The has methods test those bits. dynamicMethod answers the
 * message runtime by request code, supplying the schema, new instances, a builder and the default
 * instance.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class FlagsConfig extends GeneratedMessage implements MessageMarker {
    /**
     * Shared empty instance, also registered with GeneratedMessage in the static block.
     */
    static final FlagsConfig DEFAULT_INSTANCE;
    boolean zzh;
    int zze;
    RecordList zzf;
    RecordList zzg;
    /**
     * Presence bit mask; see the setters for which bit marks which field.
     */
    int zzd;

    static {
        FlagsConfig defaultInstance = new FlagsConfig();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs when the class loads, before newBuilder or dynamicMethod can use
        // DEFAULT_INSTANCE.
        GeneratedMessage.registerDefaultInstance(FlagsConfig.class, defaultInstance);
    }

    private FlagsConfig() {}

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void setPrimary(FlagsConfig config, RecordList value) {
        // rejects null
        value.getClass();
        config.zzf = value;
        config.zzd |= 2;
    }

    static void setIntValue(FlagsConfig config, int value) {
        config.zzd |= 1;
        config.zze = value;
    }

    static void setSecondary(FlagsConfig config, RecordList value) {
        // Unlike setPrimary, this setter accepts null and still sets bit 4; getSecondary then
        // returns the default list.
        config.zzg = value;
        config.zzd |= 4;
    }

    static void setFlag(FlagsConfig config, boolean value) {
        config.zzd |= 8;
        config.zzh = value;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The switch is on i minus 1. Code 1 gives byte 1, 3 the message info, 4 a new instance, 5
        // a new builder and 6 the default instance. Code 2, 7 and any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {
                    getSchemaFieldA(),
                    getSchemaFieldB(),
                    getSchemaFieldC(),
                    getSchemaFieldD(),
                    getSchemaFieldE(),
                };
                // The five field names are passed in this order together with the schema info
                // string.
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, getSchemaInfo(), objArr);
            case 3:
                return new FlagsConfig();
            case 4:
                return new ProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final RecordList getPrimary() {
        RecordList recordList = this.zzf;
        // A null field yields the shared default list, so this getter never returns null.
        return recordList == null ? RecordList.getDefaultInstance() : recordList;
    }

    public final RecordList getSecondary() {
        RecordList recordList = this.zzg;
        return recordList == null ? RecordList.getDefaultInstance() : recordList;
    }

    public final int getIntValue() {
        return this.zze;
    }

    public final boolean getFlag() {
        return this.zzh;
    }

    public final boolean hasValue() {
        // Bit 1 is the one setIntValue sets; getIntValue returns 0 when it is clear.
        return (this.zzd & 1) != 0;
    }

    public final boolean hasSecondary() {
        return (this.zzd & 4) != 0;
    }

    public final boolean hasFlag() {
        return (this.zzd & 8) != 0;
    }

    /**
     * The schema string and every field name come from StringDecryptor.decrypt with one shared
     * second argument, recomputed on each call.
     */
    public static String getSchemaInfo() {
        return StringDecryptor.decrypt(
                "bfebe7bda350b1c3fe68faf6d10be7d2382b5215a5ce74627dcda12afe6f50b5",
                "bd9974385ce3ae76");
    }

    public static String getSchemaFieldA() {
        return StringDecryptor.decrypt("ad6b094086a2422ec06e2fe98847addb", "bd9974385ce3ae76");
    }

    public static String getSchemaFieldB() {
        return StringDecryptor.decrypt("b7aeb4cf3badc5db23b3a8eca5ce2452", "bd9974385ce3ae76");
    }

    public static String getSchemaFieldC() {
        return StringDecryptor.decrypt("6675378c93e1d3ff9717da45593c51be", "bd9974385ce3ae76");
    }

    public static String getSchemaFieldD() {
        return StringDecryptor.decrypt("dc8c3d45e1d7030f2ed535d8e26b54f9", "bd9974385ce3ae76");
    }

    public static String getSchemaFieldE() {
        return StringDecryptor.decrypt("5e8a93b7b5e901c9a2484fe0030c7052", "bd9974385ce3ae76");
    }
}
