/*
 * Defines a message type with a repeated RecordEntry list, a label string and two long times. Each
 * scalar field is marked present by a bit in presenceBits. The static access methods are the
 * mutators: each either sets a field together with its bit, or edits items after
 * ensureItemsMutable has made sure the list is mutable. dynamicMethod answers numbered operations,
 * and keyName7 and keyName1 through keyName6 feed its message info.
 */
package app.proto.runtime;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class Record extends GeneratedMessage implements MessageMarker {

    /**
     * Created before the static block below registers it; newBuilder and dynamicMethod both hand
     * out or copy from this instance.
     */
    static final Record DEFAULT_INSTANCE = new Record();
    /**
     * Bit 1 marks label, bit 2 startTime and bit 4 endTime; bit 8 is read by hasExtra. For
     * example, setting label and then endTime gives 1 | 4 = 5, so hasEndTime is true and
     * hasStartTime is false.
     */
    int presenceBits;

    long startTime;

    long endTime;

    static {
        GeneratedMessage.registerDefaultInstance(Record.class, DEFAULT_INSTANCE);
    }

    private Record() {
        items = GeneratedMessage.emptyProtobufList();
    }

    public static ConfigMessageBuilder2 newBuilder() {
        // The cast matches case 4 of dynamicMethod, which builds a ConfigMessageBuilder2.
        return (ConfigMessageBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Replaces the entry at index. entry.getClass() makes a null entry throw NullPointerException
     * before the list is touched.
     */
    static void access$2700(Record record, int index, RecordEntry entry) {
        entry.getClass();
        record.ensureItemsMutable();
        record.items.set(index, entry);
    }

    static void access$2800(Record record, RecordEntry entry) {
        entry.getClass();
        record.ensureItemsMutable();
        record.items.add(entry);
    }

    /**
     * Appends every element of values after the list has been made mutable.
     */
    static void access$2900(Record record, Iterable values) {
        record.ensureItemsMutable();
        AbstractMessage.addAll(values, record.items);
    }

    static void access$3000(Record record) {
        // Clears the list by installing a new empty list instead of emptying the current one.
        record.items = GeneratedMessage.emptyProtobufList();
    }

    static void access$3100(Record record, int index) {
        record.ensureItemsMutable();
        record.items.remove(index);
    }

    static void access$3200(Record record, String label) {
        // getClass() rejects a null label; only a non-null label sets bit 1.
        label.getClass();
        record.presenceBits |= 1;
        record.label = label;
    }

    /**
     * Copies only when the current list reports itself immutable, so repeated edits reuse one
     * mutable copy. No edit is ever written into a list that is not mutable.
     */
    final void ensureItemsMutable() {
        if (!items.isMutable()) {
            items = GeneratedMessage.mutableCopy(items);
        }
    }

    ProtobufList items;

    String label = "";

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // The operation code is shifted down by one. For example, operation 4 reaches case 3 and
        // returns a new Record, and operation 5 reaches case 4 and returns a builder. Operation 2
        // and any unlisted code return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The entries are positional: keyName1 and keyName2, then RecordEntry.class as the
                // element class for the list, then keyName3 to keyName6. keyName7 goes in
                // separately, ahead of the array.
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, Record.keyName7(),
                    new Object[] { Record.keyName1(), Record.keyName2(),
                        RecordEntry.class, Record.keyName3(), Record.keyName4(),
                        Record.keyName5(), Record.keyName6() });
            case 3:
                return new Record();
            case 4:
                return new ConfigMessageBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getItemsCount() {
        // Counts the list entries; this is separate from the count field returned by getCount.
        return this.items.size();
    }

    public final RecordEntry getItem(int i) {
        // Returns the stored element cast to RecordEntry; index bounds are left to the list.
        return (RecordEntry) this.items.get(i);
    }

    public static String keyName1() {
        return StringDecryptor.decrypt("8cea12637b194dfb42c8251a939f7741",
                "08a5705fdb8f0a12");
    }

    public static String keyName3() {
        return StringDecryptor.decrypt("c41a37276bbddb6c7d80f2c44e39768b",
                "08a5705fdb8f0a12");
    }

    public static String keyName2() {
        return StringDecryptor.decrypt("9010263543ae9f80787ebee68d1227bd",
                "08a5705fdb8f0a12");
    }

    static void access$3400(Record record, long startTime) {
        // Sets bit 2 along with the value, so hasStartTime turns true even when the value is 0.
        record.presenceBits |= 2;
        record.startTime = startTime;
    }

    static void access$3500(Record record, long endTime) {
        // Sets bit 4 along with the value, so hasEndTime turns true even when the value is 0.
        record.presenceBits |= 4;
        record.endTime = endTime;
    }

    public static String keyName4() {
        return StringDecryptor.decrypt("7e6d2f661550f8e9b04807b3161126ff",
                "08a5705fdb8f0a12");
    }

    public static String keyName5() {
        return StringDecryptor.decrypt("c4b8bd04ce716be3377f32b22d1ef811",
                "08a5705fdb8f0a12");
    }

    public static String keyName6() {
        return StringDecryptor.decrypt("833bfb0418334d1bab801bec05856636",
                "08a5705fdb8f0a12");
    }

    public static String keyName7() {
        return StringDecryptor.decrypt("82d2467c934fbcf1b00076ea616b157a7efb1371627146f7690e8281ae766cf7d726f8eb881dca545ddd640b736805d7",
                "08a5705fdb8f0a12");
    }

    private int count;

    public final int getCount() {
        return this.count;
    }

    public final long getEndTime() {
        // Returns 0 while unset; hasEndTime tells an unset value apart from an explicit 0.
        return this.endTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final String getLabel() {
        // Starts as the empty string, so a label that was never set never comes back as null.
        return this.label;
    }

    public final List getItemsList() {
        // Returns the stored list itself, not a copy.
        return this.items;
    }

    public final boolean hasExtra() {
        return (this.presenceBits & 8) != 0;
    }

    public final boolean hasEndTime() {
        return (this.presenceBits & 4) != 0;
    }

    public final boolean hasStartTime() {
        return (this.presenceBits & 2) != 0;
    }
}
