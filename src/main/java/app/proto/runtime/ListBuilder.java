/*
 * Builder for EntryMessage that starts from EntryMessage.DEFAULT_INSTANCE. addAllItems and
 * removeItem each call copyOnWrite before changing the instance through EntryMessage's static
 * accessors, and both return this for chaining.
 */
package app.proto.runtime;

public final class ListBuilder extends BuilderBase implements MessageMarker {

    private ListBuilder() {
        super(EntryMessage.DEFAULT_INSTANCE);
    }

    public final ListBuilder addAllItems(Iterable values) {
        this.copyOnWrite();
        EntryMessage.access$2700((EntryMessage) this.instance, values);
        return this;
    }

    public final ListBuilder removeItem(int index) {
        this.copyOnWrite();
        EntryMessage.access$2900((EntryMessage) this.instance, index);
        return this;
    }

    ListBuilder(BuilderToken token) {
        super(EntryMessage.DEFAULT_INSTANCE);
    }
}
