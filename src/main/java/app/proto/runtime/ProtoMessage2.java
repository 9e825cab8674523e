/*
 * Message class with a name, a numeric type, a boolean flag and a repeated items list. Presence of
 * the name, type and flag is tracked as bits in bitField0. dynamicMethod answers runtime requests
 * by number: instances, the default instance, schema info and an initialization result. The static
 * initializer registers the default instance with GeneratedMessage at class load.
 */
package app.proto.runtime;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class ProtoMessage2 extends GeneratedMessage implements MessageMarker {
    static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private String name;
    private int type;
    private boolean flag;
    private ProtobufList items;

    static {
        DEFAULT_INSTANCE = new ProtoMessage2();
        GeneratedMessage.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    private ProtoMessage2() {
        this.name = "";
        // Items starts as the list from emptyProtobufList, not null, so getItemCount works on a
        // new instance.
        this.items = GeneratedMessage.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The request number is shifted to zero-based. 1 returns byte 1, 3 returns schema info, 4
        // a new instance, 5 a PassthroughTask and 6 the default instance. Any other number, such
        // as 2, returns null. For example, method 4 gives methodIndex 3, which builds a new
        // ProtoMessage2.
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new PassthroughTask(null);
                }
                return new ProtoMessage2();
            }
            // The order of entries matters: five field names with PositiveCheck.INSTANCE in third
            // place. They pair positionally with the info string passed next.
            Object[] objects = new Object[]{ProtoMessage2.firstFieldName(), ProtoMessage2.secondFieldName(), PositiveCheck.INSTANCE, ProtoMessage2.thirdFieldName(), ProtoMessage2.fourthFieldName(), ProtoMessage2.fifthFieldName()};
            return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, ProtoMessage2.getMessageInfo(), objects);
        }
        return (byte)1;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public static String getMessageInfo() {
        return StringDecryptor.decrypt("9aff65053b0e6f2aa49760af06162458dc54a07a1ee7eb817a8d4bcc466dc887", "c9b3306faae29399");
    }

    public static ProtoMessage2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static String secondFieldName() {
        return StringDecryptor.decrypt("c2f1a6310154fbbf34f0d8e537b44462", "c9b3306faae29399");
    }

    public static String thirdFieldName() {
        return StringDecryptor.decrypt("e361164788084519a7a57b340b8e9ed7", "c9b3306faae29399");
    }

    public static String firstFieldName() {
        return StringDecryptor.decrypt("09b01275b0b1a0bd7c5abae675cbb236", "c9b3306faae29399");
    }

    public static String fifthFieldName() {
        return StringDecryptor.decrypt("21af70633a5adbb73c40c431739f2544", "c9b3306faae29399");
    }

    public static String fourthFieldName() {
        return StringDecryptor.decrypt("ccad06d29fb3abe10a254709f9113fa0", "c9b3306faae29399");
    }

    public final String getName() {
        return this.name;
    }

    public final List getItems() {
        // Returns the stored list itself, not a copy.
        return this.items;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final boolean hasTypeSet() {
        // Bit 4 marks type as set, 2 marks name and 1 marks flag; the three checks read
        // independent bits.
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasNameSet() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasFlagSet() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getTypeNumber() {
        // A resolved value of 0 is reported as 1. For example, resolve returning 0 gives 1, and 3
        // gives 3.
        int resolved = FlagHelper.resolve(this.type);
        if (resolved == 0) {
            return 1;
        }
        return resolved;
    }
}
