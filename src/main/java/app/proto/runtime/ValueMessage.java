/*
 * Message type with a bit field, a kind code, a repeated list of nested ValueMessage items, two
 * strings, a boolean and a double, whose layout the runtime gets through dynamicMethod. A default
 * instance is registered when the class loads. The getters return field values directly, the has
 * methods test single bits of zzd, and getKind maps the stored code through ValueCodes.
 */
package app.proto.runtime;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class ValueMessage extends GeneratedMessage implements MessageMarker {

    /**
     * Registered with GeneratedMessage in the static block, and returned by dynamicMethod for code
     * 6.
     */
    static final ValueMessage DEFAULT_INSTANCE;
    private ProtobufList zzf;
    private int zzd;
    private int zze;
    private boolean zzi;
    private String zzg;
    private String zzh;
    private double zzj;

    static {
        ValueMessage defaultInstance = new ValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ValueMessage.class, defaultInstance);
    }

    private ValueMessage() {
        // The strings start as empty text rather than null, while zzd, zze, zzi and zzj keep their
        // Java defaults of 0, 0, false and 0.0.
        this.zzf = GeneratedMessage.emptyProtobufList();
        this.zzg = "";
        this.zzh = "";
    }

    @Override
    protected final Object dynamicMethod(int what, Object publicObj, Object internalObj) {
        // Same dispatch as the other messages: 1 gives byte 1, 3 the info, 4 a new instance, 5 a
        // ValueMessageBuilder, 6 the default. Anything else gives null.
        int i = what - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ValueMessageBuilder(null);
                }
                return new ValueMessage();
            }
            // FlagPredicate.INSTANCE follows kindFieldName and ValueMessage.class follows
            // itemsFieldName. Keep these pairs, and the whole order, aligned with structureInfo.
            Object[] objArr = {bitFlagsFieldName(), kindFieldName(), FlagPredicate.INSTANCE, itemsFieldName(), ValueMessage.class, titleFieldName(), subtitleFieldName(), enabledFieldName(), ratioFieldName()};
            // Built anew on each call with code 3, since nothing here caches the result.
            return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, structureInfo(), objArr);
        }
        return (byte) 1;
    }

    public static String bitFlagsFieldName() {
        return StringDecryptor.decrypt("6e3c8bcf912cc72f83b7f9a9d658ff9f", "819656ad2ac3e88f");
    }

    public static String kindFieldName() {
        return StringDecryptor.decrypt("a836619c66898340180ebabc73924700", "819656ad2ac3e88f");
    }

    public static String ratioFieldName() {
        return StringDecryptor.decrypt("555f0fc6e0dc2b8cbf6b55be352fe940", "819656ad2ac3e88f");
    }

    public static String structureInfo() {
        return StringDecryptor.decrypt("1d3e6e678e08d4de267a69fa59dd9e16d63dedc0248a195a12d0ee61544a52c9eae068ebf257db4476eccacdfc69d189", "819656ad2ac3e88f");
    }

    public static String titleFieldName() {
        return StringDecryptor.decrypt("e90d7c7a4bd1c45df89a95574b6140b7", "819656ad2ac3e88f");
    }

    public static String itemsFieldName() {
        return StringDecryptor.decrypt("323550355c69fa1c3ab65bfc5d4b1241", "819656ad2ac3e88f");
    }

    public static String subtitleFieldName() {
        return StringDecryptor.decrypt("6c863198e1a9f2cfbe35ba3b9b41b11b", "819656ad2ac3e88f");
    }

    public static String enabledFieldName() {
        return StringDecryptor.decrypt("a5257f727767a1adff89d259e8065bbb", "819656ad2ac3e88f");
    }

    /**
     * Returns the stored double as is, which is 0.0 on a fresh instance.
     */
    public final double getRatio() {
        return this.zzj;
    }

    public final String getTitle() {
        return this.zzg;
    }

    public final String getSubtitle() {
        return this.zzh;
    }

    public final List getItems() {
        // Returns the internal list itself, not a copy, so callers see later changes to this
        // message's list.
        return this.zzf;
    }

    public final boolean isEnabled() {
        return this.zzi;
    }

    public final boolean hasOptionEight() {
        // Tests bit value 8 of zzd, and the methods for 4 and 16 work the same way, so zzd 12
        // gives true for four and eight and false for sixteen.
        return (this.zzd & 8) != 0;
    }

    public final boolean hasOptionSixteen() {
        return (this.zzd & 16) != 0;
    }

    public final boolean hasOptionFour() {
        return (this.zzd & 4) != 0;
    }

    public final int getKind() {
        // ValueCodes.lookup maps the stored code, and a result of 0 becomes 1 while every other
        // result passes through unchanged.
        int kindNumber = ValueCodes.lookup(this.zze);
        return kindNumber == 0 ? 1 : kindNumber;
    }
}
