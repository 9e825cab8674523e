/*
 * NamedListMessage is a message with a title string, a repeated list of ValueMessage elements and
 * an int zzd. The message machinery reaches it through dynamicMethod, which returns the schema, a
 * new instance, a builder or the shared default by operation code. The static block creates and
 * registers DEFAULT_INSTANCE when the class is initialized.
 */
package app.proto.runtime;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class NamedListMessage extends GeneratedMessage implements MessageMarker {
    public static String getSchemaInfo() {
        return StringDecryptor.decrypt("1ac6cb331babac52fb92255ddd40a5fa1cc26e05037e18e02d10346920db270a", "d45b5dee04415c6b");
    }
    /**
     * Starts as the empty list from emptyProtobufList. getItems returns this field itself, not a
     * copy.
     */
    private ProtobufList zzf;
    static {
        GeneratedMessage.registerDefaultInstance(NamedListMessage.class, DEFAULT_INSTANCE = new NamedListMessage());
    }
    private int zzd;
    public static String getThirdSchemaEntry() {
        return StringDecryptor.decrypt("b8108fd6910f05267c1c6972de9d7608", "d45b5dee04415c6b");
    }
    private String zze;

    public final String getTitle() {
        return this.zze;
    }

    public static String getSecondSchemaEntry() {
        return StringDecryptor.decrypt("81bb153ab4a595412e9e078ff037f6a0", "d45b5dee04415c6b");
    }

    public final List getItems() {
        return this.zzf;
    }

    public static String getFirstSchemaEntry() {
        return StringDecryptor.decrypt("6efe6942d289bcc8d5ace499b81d19d9", "d45b5dee04415c6b");
    }

    /**
     * Sets the title to "" and the list to an empty one, so neither getter returns null on a fresh
     * instance.
     */
    private NamedListMessage() {
        this.zze = "";
        this.zzf = GeneratedMessage.emptyProtobufList();
    }

    static final NamedListMessage DEFAULT_INSTANCE;
    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Codes are shifted by one. For example, n == 4 reaches case 3 and returns a new instance,
        // and n == 6 returns DEFAULT_INSTANCE. Codes with no case return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return NamedListMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                // The builder is created with a null argument, as ConfigMessage4 does for its
                // Builder.
                return new NamedListMessageBuilder(null);
            }
            case 3: {
                return new NamedListMessage();
            }
            case 2: {
                // The three names and ValueMessage.class are handed over by position with the schema
                // string, so their order must match it.
                return GeneratedMessage.newMessageInfo(NamedListMessage.DEFAULT_INSTANCE, getSchemaInfo(), new Object[] { getFirstSchemaEntry(), getSecondSchemaEntry(), getThirdSchemaEntry(), ValueMessage.class });
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
