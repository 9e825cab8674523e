/*
 * Defines a generated protobuf message for a profile. It holds scalar fields tracked by a presence
 * bitfield, several repeated lists that each start from emptyProtobufList(), and one
 * DEFAULT_INSTANCE registered with GeneratedMessage in the static block so the runtime can find it
 * by class. dynamicMethod answers runtime requests for the initialized marker, message info, new
 * instances, builders and the default instance. The static helpers change a given message's
 * entries and hiddenItems lists, copying a non-mutable list before the first write.
 */
package app.proto.runtime;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class ProfileMessage extends GeneratedMessage implements MessageMarker {
    /**
     * Built before the static block registers it, so it holds only field-initializer values and
     * serves as the shared all-default message.
     */
    static final ProfileMessage DEFAULT_INSTANCE = new ProfileMessage();

    static {
        GeneratedMessage.registerDefaultInstance(ProfileMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Presence bits: value 1 marks name as set and value 2 marks timestamp; e.g. bitField0 = 3
     * makes both hasName and hasTimestamp true.
     */
    private int bitField0;
    private boolean enabled;
    private int flags;
    private long timestamp;
    private String name = "";
    private ProtobufList tags = GeneratedMessage.emptyProtobufList();
    ProtobufList entries = GeneratedMessage.emptyProtobufList();
    ProtobufList hiddenItems = GeneratedMessage.emptyProtobufList();
    private String summary = "";
    private ProtobufList ranks = GeneratedMessage.emptyProtobufList();
    private ProtobufList scores = GeneratedMessage.emptyProtobufList();
    private String description = "";

    private ProfileMessage() {
    }

    /**
     * A null entry fails at getClass() before any list is copied, and index goes straight to set
     * on the list, so it must point at an existing element.
     */
    static void setEntry(ProfileMessage message, int index, Settings2 entry) {
        // null check
        entry.getClass();
        ProtobufList entries = message.entries;
        // Every message starts from emptyProtobufList(), which can be shared, so a non-mutable
        // list is replaced by a mutable copy before the write to keep the change on this message.
        if (!entries.isMutable()) {
            message.entries = GeneratedMessage.mutableCopy(entries);
        }
        message.entries.set(index, entry);
    }

    static void clearHiddenItems(ProfileMessage message) {
        // Resets by swapping in an empty list rather than clearing, so the previous list object,
        // possibly shared, is left untouched.
        message.hiddenItems = GeneratedMessage.emptyProtobufList();
    }

    // Runtime method codes: 0 = initialized flag, 2 = message info, 3 = new instance, 4 = new builder, 5 = default instance
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Cases are keyed on method - 1, so code 1 reaches case 0 and codes 3 to 6 reach cases 2
        // to 5; code 2 and any other code return null. For example, the dynamicMethod(3, null,
        // null) call in ReflectiveSchemaFactory lands in case 2 and gets the message info.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Order is positional: newMessageInfo reads these objects in sequence together
                // with the decodeKey4 string, so inserting or moving one shifts every later entry.
                Object[] objects = {decodeKey6(), decodeKey8(), decodeKey12(), decodeKey11(),
                        decodeKey9(), MapEntryMessage.class, decodeKey3(), Settings2.class, decodeKey1(), ItemMessage.class,
                        decodeKey10(), decodeKey13(), decodeKey2(), ScoreMessage.class, decodeKey5(), SettingsMessage.class,
                        decodeKey7()};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, decodeKey4(), objects);
            case 3:
                return new ProfileMessage();
            case 4:
                // Passes a null tag; newBuilder reaches this through createBuilder and casts the
                // result to ItemListBuilder, so the two types must stay the same.
                return new ItemListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final List getTags() {
        return this.tags;
    }

    public final List getHiddenItems() {
        return this.hiddenItems;
    }

    public final List getRanks() {
        return this.ranks;
    }

    public final int getRankCount() {
        return this.ranks.size();
    }

    public final int getEntryCount() {
        return this.entries.size();
    }

    public final Settings2 getEntry(int index) {
        return (Settings2) this.entries.get(index);
    }

    public final List getScores() {
        return this.scores;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public static ProfileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static String decodeKey1() {
        return StringDecryptor.decrypt("f7a56d1914e3a908b324135255e3f3ee", "3dd39024434faff7");
    }

    public static String decodeKey2() {
        return StringDecryptor.decrypt("281740595f3acb91b4e5f24d46a4f1ef", "3dd39024434faff7");
    }

    public static String decodeKey3() {
        return StringDecryptor.decrypt("12898257a4e38b5fde9a469f870033eb", "3dd39024434faff7");
    }

    public static String decodeKey4() {
        return StringDecryptor.decrypt("7c13de46fdd20175a5233c024dcb13f4b677eca55dec8181323179ca1a6e7612d797d63a64fec0d24a54d0b4de0e9cab526f52641776efa2a42bf4c2d19c580c", "3dd39024434faff7");
    }

    public static String decodeKey5() {
        return StringDecryptor.decrypt("98760f982da15909a4325e9ad8ec0967", "3dd39024434faff7");
    }

    public static String decodeKey6() {
        return StringDecryptor.decrypt("8360b14997c7daf12f5e13322511b467", "3dd39024434faff7");
    }

    public static String decodeKey7() {
        return StringDecryptor.decrypt("099ab95a2d29be2c06232d217b49f969", "3dd39024434faff7");
    }

    public static String decodeKey8() {
        return StringDecryptor.decrypt("516c4ea387f96ed0180ab03d817d0998", "3dd39024434faff7");
    }

    public static String decodeKey9() {
        return StringDecryptor.decrypt("ea54748310431baf59785506cba73d02", "3dd39024434faff7");
    }

    public static String decodeKey10() {
        return StringDecryptor.decrypt("80cd00684da025a2ed128b54913a5626", "3dd39024434faff7");
    }

    public static String decodeKey11() {
        return StringDecryptor.decrypt("97f78e11f6cc900bd64752b7d0ae2069", "3dd39024434faff7");
    }

    public static String decodeKey12() {
        return StringDecryptor.decrypt("8cddb66a28e7093e841eb63dbf7ff157", "3dd39024434faff7");
    }

    public static String decodeKey13() {
        return StringDecryptor.decrypt("3286e19ab0cace475bb73ef6b7e3c1a9", "3dd39024434faff7");
    }

    /**
     * These getters read fields directly without checking presence bits, so unset values come back
     * as false, 0 or the empty string.
     */
    public final boolean isEnabled() {
        return this.enabled;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }
}
