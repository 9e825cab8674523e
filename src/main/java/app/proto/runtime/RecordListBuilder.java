/*
 * Edits a RecordList through a builder that starts from the default instance. Each mutator calls
 * copyOnWrite before passing the current instance to one static RecordList helper, then returns
 * this so that calls can be chained. The builder method names do not match the helpers they call
 * one to one, so check each body for what it changes.
 */
package app.proto.runtime;

public final class RecordListBuilder extends BuilderBase implements MessageMarker {
    private RecordListBuilder() {
        super(RecordList.DEFAULT_INSTANCE);
    }

    /**
     * Calls RecordList.clearNames.
     */
    public final RecordListBuilder clearValues() {
        copyOnWrite();
        RecordList.clearNames((RecordList) this.instance);
        return this;
    }

    /**
     * Despite its name, this calls RecordList.removeItem with index and sets nothing.
     */
    public final RecordListBuilder setIndex(int index) {
        copyOnWrite();
        RecordList.removeItem((RecordList) this.instance, index);
        return this;
    }

    /**
     * Calls RecordList.removeEntry at index.
     */
    public final RecordListBuilder removeAt(int index) {
        copyOnWrite();
        RecordList.removeEntry((RecordList) this.instance, index);
        return this;
    }

    /**
     * Calls RecordList.addAllItems.
     */
    public final RecordListBuilder addAllValues(Iterable iterable) {
        copyOnWrite();
        RecordList.addAllItems((RecordList) this.instance, iterable);
        return this;
    }

    /**
     * Calls RecordList.addAllIds.
     */
    public final RecordListBuilder addAllNames(Iterable iterable) {
        copyOnWrite();
        RecordList.addAllIds((RecordList) this.instance, iterable);
        return this;
    }

    /**
     * Calls RecordList.addAllEntries.
     */
    public final RecordListBuilder addAllItems(Iterable iterable) {
        copyOnWrite();
        RecordList.addAllEntries((RecordList) this.instance, iterable);
        return this;
    }

    /**
     * Calls RecordList.addAllNames.
     */
    public final RecordListBuilder addAllEntries(Iterable iterable) {
        copyOnWrite();
        RecordList.addAllNames((RecordList) this.instance, iterable);
        return this;
    }

    /**
     * Calls RecordList.clearItems.
     */
    public final RecordListBuilder clearEntries() {
        copyOnWrite();
        RecordList.clearItems((RecordList) this.instance);
        return this;
    }

    /**
     * Calls RecordList.clearIds.
     */
    public final RecordListBuilder clearNames() {
        copyOnWrite();
        RecordList.clearIds((RecordList) this.instance);
        return this;
    }

    /**
     * Calls RecordList.clearEntries.
     */
    public final RecordListBuilder clearItems() {
        copyOnWrite();
        RecordList.clearEntries((RecordList) this.instance);
        return this;
    }

    /**
     * Same starting state as the private constructor; the access argument is ignored.
     */
    RecordListBuilder(ListBuilderAccess access) {
        super(RecordList.DEFAULT_INSTANCE);
    }
}
