/*
 * A builder over ScreenInfoList. The mutators call copyOnWrite before passing the instance to
 * ScreenInfoList's static access$ methods and return this. The getters read the current instance
 * directly, without copying.
 */
package app.proto.runtime;

public final class StringListBuilder extends BuilderBase implements MessageMarker {
    private StringListBuilder() {
        super(ScreenInfoList.DEFAULT_INSTANCE);
    }

    public final int getCount() {
        // The count comes from the current instance, so it reflects edits already made through
        // this builder.
        return ((ScreenInfoList) this.instance).getItemsCount();
    }

    public final StringListBuilder addValue(String field) {
        copyOnWrite();
        // Passes field to ScreenInfoList.access$2900.
        ScreenInfoList.access$2900((ScreenInfoList) this.instance, field);
        return this;
    }

    public final StringListBuilder setItem(int index, ScreenInfo value) {
        copyOnWrite();
        // Passes index and value to ScreenInfoList.access$2700.
        ScreenInfoList.access$2700((ScreenInfoList) this.instance, index, value);
        return this;
    }

    public final ScreenInfo getItem(int key) {
        return ((ScreenInfoList) this.instance).getItem(key);
    }

    public final String getLabel() {
        // Returns the list's name, not an item label.
        return ((ScreenInfoList) this.instance).getName();
    }

    /**
     * Same starting state as the private constructor; the access argument is ignored.
     */
    StringListBuilder(StringListBuilderAccess access) {
        super(ScreenInfoList.DEFAULT_INSTANCE);
    }
}
