/*
 * Defines a message type with two longs, a float, a double and two strings, and tracks which
 * fields are present with bits in bitField. Static setters and clearers take the target message
 * and update a field together with its bit, and the has methods test those bits. A default
 * instance is registered at class load. It is the source of builders for newBuilder and of the
 * default value when a string is cleared. dynamicMethod answers the runtime's request codes with
 * that instance, a fresh instance, a builder, or schema info built from a template and seven
 * positional entries.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class RecordMessage extends GeneratedMessage implements MessageMarker {
    static final RecordMessage DEFAULT_INSTANCE;

    static {
        RecordMessage recordMessage = new RecordMessage();
        DEFAULT_INSTANCE = recordMessage;
        registerDefaultInstance(RecordMessage.class, recordMessage);
    }

    /**
     * Bits used here: 1 longValue1, 2 stringValue1, 4 stringValue2, 8 longValue2, 32 doubleValue.
     * For example, setLongValue1 followed by setDoubleValue leaves 33.
     */
    int bitField;
    long longValue1;
    long longValue2;
    private float floatValue;
    double doubleValue;
    String stringValue1 = "";
    String stringValue2 = "";

    private RecordMessage() {
    }

    /**
     * Asks the default instance for a builder and casts it, which matches the EventBuilder that
     * dynamicMethod returns for code 5.
     */
    public static EventBuilder newBuilder() {
        return (EventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void setStringValue1(RecordMessage message, String stringValue1) {
        // getClass() throws NullPointerException on null before the bit or the field changes, so a
        // null string is never stored.
        stringValue1.getClass();
        message.bitField |= 2;
        message.stringValue1 = stringValue1;
    }

    static void setStringValue2(RecordMessage message, String stringValue2) {
        stringValue2.getClass();
        message.bitField |= 4;
        message.stringValue2 = stringValue2;
    }

    static void setLongValue1(RecordMessage message, long longValue1) {
        message.bitField |= 1;
        message.longValue1 = longValue1;
    }

    static void clearStringValue2(RecordMessage message) {
        message.bitField &= ~4;
        // Restores the default instance's value, the empty string, rather than null.
        message.stringValue2 = DEFAULT_INSTANCE.stringValue2;
    }

    static void setLongValue2(RecordMessage message, long longValue2) {
        message.bitField |= 8;
        message.longValue2 = longValue2;
    }

    static void clearLongValue2(RecordMessage message) {
        message.bitField &= ~8;
        // Clearing resets both the bit and the value, so the getter returns 0 and hasLongValue2
        // returns false.
        message.longValue2 = 0L;
    }

    static void setDoubleValue(RecordMessage message, double doubleValue) {
        message.bitField |= 32;
        message.doubleValue = doubleValue;
    }

    static void clearDoubleValue(RecordMessage message) {
        message.bitField &= ~32;
        message.doubleValue = 0.0;
    }

    @Override
    protected final Object dynamicMethod(int method, Object obj, Object obj2) {
        // The runtime passes its request as a 1-based code
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[7];
                objArr[0] = decodeRecord4();
                objArr[1] = decodeRecord7();
                objArr[2] = decodeRecord5();
                objArr[3] = decodeRecord3();
                objArr[4] = decodeRecord1();
                objArr[5] = decodeRecord8();
                objArr[6] = decodeRecord2();
                // The seven entries go positionally with the template from decodeRecord6, so their
                // order must stay aligned with it.
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, decodeRecord6(), objArr);
            case 3:
                return new RecordMessage();
            case 4:
                // Returns a builder. Codes without a case, including 2, return null.
                return new EventBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static String decodeRecord1() {
        return StringDecryptor.decrypt("6823fcc0b01415b4e0033f6b27658121", "e672923da3ab702e");
    }

    public static String decodeRecord2() {
        return StringDecryptor.decrypt("6aa9b840190b2eb677fb2f986112373a", "e672923da3ab702e");
    }

    public static String decodeRecord3() {
        return StringDecryptor.decrypt("e9d9274ae2c27e26cef4bfa92869771e", "e672923da3ab702e");
    }

    public static String decodeRecord4() {
        return StringDecryptor.decrypt("4b29d63c3e915f1ec3e02d547dbd9f21", "e672923da3ab702e");
    }

    public static String decodeRecord5() {
        return StringDecryptor.decrypt("7c035c47182617c8c56ccc271f1c69f4", "e672923da3ab702e");
    }

    public static String decodeRecord6() {
        return StringDecryptor.decrypt("ba61a87c2a79024682b772e7f17489d2dc7168fd1834a141a0de6ca9e3e29a3625fe0b54c37a15edcafe236574c967b3", "e672923da3ab702e");
    }

    public static String decodeRecord7() {
        return StringDecryptor.decrypt("2e60f549889d51473a1075d5a5345f91", "e672923da3ab702e");
    }

    public static String decodeRecord8() {
        return StringDecryptor.decrypt("01419a8e11dc3580c73a05388f1bb4e5", "e672923da3ab702e");
    }

    public final double getDoubleValue() {
        return this.doubleValue;
    }

    public final long getLongValue2() {
        return this.longValue2;
    }

    public final long getLongValue1() {
        return this.longValue1;
    }

    public final String getStringValue1() {
        return this.stringValue1;
    }

    public final String getStringValue2() {
        return this.stringValue2;
    }

    /**
     * A has method reports whether a setter has run since the last clear. The getters return the
     * stored value either way, which is 0, 0.0 or the empty string while unset.
     */
    public final boolean hasDoubleValue() {
        return (this.bitField & 32) != 0;
    }

    public final boolean hasLongValue2() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasLongValue1() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasStringValue2() {
        return (this.bitField & 4) != 0;
    }
}
