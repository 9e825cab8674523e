/*
 * Builder over a ProfileMessage. Reads go straight to the message held in instance. Each change
 * first calls copyOnWrite, then a ProfileMessage accessor, and returns this so calls can be
 * chained.
 */
package app.proto.runtime;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends BuilderBase implements MessageMarker {
    ItemListBuilder(p3 marker) {
        super(ProfileMessage.DEFAULT_INSTANCE);
    }

    private ItemListBuilder() {
        super(ProfileMessage.DEFAULT_INSTANCE);
    }

    public final int size() {
        return ((ProfileMessage) this.instance).getEntryCount();
    }

    public final Settings2 getItem(int i) {
        return ((ProfileMessage) this.instance).getEntry(i);
    }

    public final ItemListBuilder clearItems() {
        copyOnWrite();
        ProfileMessage.access$2800((ProfileMessage) this.instance);
        return this;
    }

    /**
     * profileBuilder is built at the moment of the call and inserted at index i, so later changes
     * to that builder do not reach this list.
     */
    public final ItemListBuilder addItem(int i, ProfileBuilder profileBuilder) {
        copyOnWrite();
        ProfileMessage.access$2700((ProfileMessage) this.instance, i, (Settings2) profileBuilder.build());
        return this;
    }

    public final String getName() {
        return ((ProfileMessage) this.instance).getDescription();
    }

    /**
     * Both list getters wrap the message's lists in unmodifiable views, so callers cannot change
     * the message through them.
     */
    public final List getItemList() {
        return Collections.unmodifiableList(((ProfileMessage) this.instance).getHiddenItems());
    }

    public final List getExtraList() {
        return Collections.unmodifiableList(((ProfileMessage) this.instance).getScores());
    }
}
