/*
 * Message with four repeated fields, two of longs and two of messages. Each field starts as an
 * empty list and is copied into a mutable list only when it is first changed. The static helpers
 * take the message as an argument and add to, remove from or clear its lists; clearing swaps in a
 * new empty list. dynamicMethod answers the runtime's requests for a new instance, a builder, the
 * default instance or the field layout.
 */
package app.proto.runtime;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class RecordList extends GeneratedMessage implements MessageMarker {
    static final RecordList DEFAULT_INSTANCE;

    LongIndexer namesList;

    LongIndexer idList;

    ProtobufList itemList;

    ProtobufList entryList;

    private RecordList() {
        LongIndexer longList = emptyLongList();
        this.namesList = longList;
        longList = emptyLongList();
        this.idList = longList;
        ProtobufList messageList = emptyProtobufList();
        this.itemList = messageList;
        messageList = emptyProtobufList();
        this.entryList = messageList;
    }

    public static RecordList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecordListBuilder newBuilder() {
        return (RecordListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void addAllNames(RecordList message, Iterable values) {
        LongIndexer names = message.namesList;
        // A list that is not mutable is first replaced by mutableCopy, so addAll always runs on a
        // list that reports itself mutable.
        if (!names.isMutable()) {
            message.namesList = mutableCopy(names);
        }
        AbstractMessage.addAll(values, message.namesList);
    }

    static void clearNames(RecordList message) {
        // The field is replaced rather than cleared, so a list obtained earlier from getNameList
        // keeps its contents.
        message.namesList = emptyLongList();
    }

    static void addAllIds(RecordList message, Iterable values) {
        LongIndexer ids = message.idList;
        if (!ids.isMutable()) {
            message.idList = mutableCopy(ids);
        }
        AbstractMessage.addAll(values, message.idList);
    }

    static void clearIds(RecordList message) {
        message.idList = emptyLongList();
    }

    static void addAllItems(RecordList message, Iterable values) {
        message.ensureItemListIsMutable();
        AbstractMessage.addAll(values, message.itemList);
    }

    static void clearItems(RecordList message) {
        message.itemList = emptyProtobufList();
    }

    static void removeItem(RecordList message, int index) {
        message.ensureItemListIsMutable();
        message.itemList.remove(index);
    }

    static void addAllEntries(RecordList message, Iterable values) {
        message.ensureEntryListIsMutable();
        AbstractMessage.addAll(values, message.entryList);
    }

    static void clearEntries(RecordList message) {
        message.entryList = emptyProtobufList();
    }

    static void removeEntry(RecordList message, int index) {
        message.ensureEntryListIsMutable();
        message.entryList.remove(index);
    }

    /**
     * Same copy-on-first-write step as in addAllNames, kept as a method because both addAllItems
     * and removeItem need it.
     */
    final void ensureItemListIsMutable() {
        ProtobufList items = this.itemList;
        boolean mutable = items.isMutable();
        if (!mutable) {
            items = mutableCopy(items);
            this.itemList = items;
        }
    }

    final void ensureEntryListIsMutable() {
        ProtobufList entries = this.entryList;
        boolean mutable = entries.isMutable();
        if (!mutable) {
            entries = mutableCopy(entries);
            this.entryList = entries;
        }
    }

    @Override
    protected final Object dynamicMethod(int method, Object firstArg, Object secondArg) {
        // The switch is on method - 1. Method 1 returns (byte) 1, 3 builds the field layout, 4 a
        // new RecordList, 5 a RecordListBuilder and 6 DEFAULT_INSTANCE; 2 or any other value
        // returns null. For example, method 4 lands on case 3.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // These names and classes go to newMessageInfo in this order, together with
                // getFourthKey(). ItemType and EntryMessage match the casts in getItem and
                // getEntry.
                Object[] objects = new Object[]{getFirstKey(), getFifthKey(), getSecondKey(), ItemType.class,
                        getThirdKey(), EntryMessage.class};
                return newMessageInfo(DEFAULT_INSTANCE, getFourthKey(), objects);
            case 3:
                return new RecordList();
            case 4:
                return new RecordListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
            default:
                return null;
        }
    }

    public final int getItemCount() {
        return this.itemList.size();
    }

    public final ItemType getItem(int index) {
        return (ItemType) this.itemList.get(index);
    }

    public final int getIdCount() {
        return this.idList.size();
    }

    public final int getEntryCount() {
        return this.entryList.size();
    }

    public final EntryMessage getEntry(int index) {
        return (EntryMessage) this.entryList.get(index);
    }

    public final int getNameCount() {
        return this.namesList.size();
    }

    static {
        // Runs once at class load, so DEFAULT_INSTANCE exists and is registered before
        // getDefaultInstance or newBuilder can return it.
        RecordList instance = new RecordList();
        DEFAULT_INSTANCE = instance;
        Class type = RecordList.class;
        GeneratedMessage.registerDefaultInstance(type, instance);
    }

    /**
     * Each key getter rebuilds its string on every call through StringDecryptor.decrypt, using
     * fixed arguments; nothing is cached.
     */
    public static String getFirstKey() {
        return StringDecryptor.decrypt("7a9d3348aa293b0d1f7ff1b406652611", "7d7a43dc3f6617e2");
    }

    public static String getSecondKey() {
        return StringDecryptor.decrypt("5eadba8603d9cfe5fc0f64a3cfad34ee", "7d7a43dc3f6617e2");
    }

    public static String getThirdKey() {
        return StringDecryptor.decrypt("67af16c2e0b25aec62bcc837be5cbf10", "7d7a43dc3f6617e2");
    }

    public static String getFourthKey() {
        return StringDecryptor.decrypt("84716874cf3978e53d61d52696b1344c21a471338aca5e57105c24b5d89b1b6a",
                "7d7a43dc3f6617e2");
    }

    public static String getFifthKey() {
        return StringDecryptor.decrypt("678abb2eeb0ca864e31c1c1fc2e080dc", "7d7a43dc3f6617e2");
    }

    /**
     * The getters return the live internal lists, not copies. A later add or remove may swap the
     * field to a new copy, while references obtained earlier still hold the old list.
     */
    public final List getItemList() {
        return this.itemList;
    }

    public final List getIdList() {
        return this.idList;
    }

    public final List getEntryList() {
        return this.entryList;
    }

    public final List getNameList() {
        return this.namesList;
    }
}
