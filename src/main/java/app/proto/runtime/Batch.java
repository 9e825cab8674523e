/*
 * Defines a message type holding a header of type EventListMessage and a list of items. Its one
 * shared default instance is registered with GeneratedMessage when the class loads, and
 * BatchBuilder uses that instance as its prototype. dynamicMethod answers numbered operations: it
 * creates new instances and builders, and it returns the message info built from the four keyName
 * strings.
 */
package app.proto.runtime;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Message with an optional header and a repeated ValueMessage list.
 */
public final class Batch extends GeneratedMessage implements
    MessageMarker {

    /**
     * This must be assigned before the static block below runs, because Java runs static
     * initializers in textual order; swapping the two would register null.
     */
    static final Batch DEFAULT_INSTANCE = new Batch();

    static {
        GeneratedMessage.registerDefaultInstance(Batch.class, DEFAULT_INSTANCE);
    }

    private Batch() {
        // Every new instance, including DEFAULT_INSTANCE, starts with the list returned by
        // emptyProtobufList.
        items = GeneratedMessage.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(int operation,
        Object a1, Object a2) {
        // The operation code is shifted down by one. For example, operation 4 reaches case 3 and
        // returns a new Batch, and operation 6 reaches case 5 and returns the shared default.
        // Operation 2 and any unlisted code return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Entries are positional: two names, then ValueMessage as the element class, then
                // a name.
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE,
                    keyName1(),
                    new Object[] { keyName2(), keyName3(), ValueMessage.class,
                        keyName4() });
            case 3:
                return new Batch();
            case 4:
                return new BatchBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    private int presenceBits;

    private EventListMessage header;

    private ProtobufList items;

    public final EventListMessage getHeader() {
        EventListMessage header = this.header;
        // Never returns null: while no header is stored, the shared EventListMessage default
        // instance stands in.
        return header == null ? EventListMessage.getDefaultInstance() : header;
    }

    /**
     * Each keyName method decrypts a fixed string with the same second argument on every call; the
     * results only feed newMessageInfo in dynamicMethod.
     */
    public static String keyName1() {
        return StringDecryptor.decrypt(
            "415b822e713ab0b9710744f1860e3c9207257ee10f32a87d36a45e9f0e382208",
            "1f600a64d42cd9ca");
    }

    public static String keyName2() {
        return StringDecryptor.decrypt("5a64919f71daea38c7118497f3ab1ce4",
            "1f600a64d42cd9ca");
    }

    public static String keyName3() {
        return StringDecryptor.decrypt("c7434610bedaaabc47fc793c6162e753",
            "1f600a64d42cd9ca");
    }

    public static String keyName4() {
        return StringDecryptor.decrypt("4a2f8cd20279bcfb80c228e13c6df669",
            "1f600a64d42cd9ca");
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public final List getItemsList() {
        return this.items;
    }
}
