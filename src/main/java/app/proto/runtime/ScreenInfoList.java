package app.proto.runtime;

/**
 * Generated message holding a name and a repeated ScreenInfo list; StringListBuilder builds it.
 * Its field layout (message info) is given nowhere in the tree, so dynamicMethod answers 3 with
 * null.
 */
public final class ScreenInfoList extends GeneratedMessage implements MessageMarker {
    static final ScreenInfoList DEFAULT_INSTANCE = new ScreenInfoList();
    private int bitField0;
    private String name = "";
    private ProtobufList items = GeneratedMessage.emptyProtobufList();

    static {
        GeneratedMessage.registerDefaultInstance(ScreenInfoList.class, DEFAULT_INSTANCE);
    }

    private ScreenInfoList() {
    }

    static void access$2700(ScreenInfoList list, int index, ScreenInfo item) {
        item.getClass();
        if (!list.items.isMutable()) {
            list.items = GeneratedMessage.mutableCopy(list.items);
        }
        list.items.set(index, item);
    }

    static void access$2900(ScreenInfoList list, String name) {
        name.getClass();
        list.bitField0 |= 1;
        list.name = name;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ScreenInfo getItem(int index) {
        return (ScreenInfo) this.items.get(index);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ScreenInfoList();
            case 5:
                return new StringListBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
