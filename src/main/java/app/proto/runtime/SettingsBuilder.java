package app.proto.runtime;

import java.util.Collections;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Builder over a SettingsMessage that starts from SettingsMessage.DEFAULT_INSTANCE. Every mutator
 * calls ensureMutable first and then writes through one static access method of SettingsMessage,
 * returning this so calls chain. Getters read this.instance without calling ensureMutable.
 */
public final class SettingsBuilder extends BuilderBase implements MessageMarker
{
    private SettingsBuilder() {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }

    public final SettingsBuilder setSlot(final int n) {
        // ensureMutable must stay ahead of the access call in every mutator, because the access
        // methods write into this.instance directly.
        this.copyOnWrite();
        SettingsMessage.access$8400((SettingsMessage)this.instance, n);
        return this;
    }

    public final SettingsBuilder clearSlot() {
        this.copyOnWrite();
        // Each clear method has its own access method, separate from the matching setter.
        SettingsMessage.access$7800((SettingsMessage)this.instance);
        return this;
    }

    public final SettingsBuilder setLimit(final int n) {
        this.copyOnWrite();
        SettingsMessage.access$8000((SettingsMessage)this.instance, n);
        return this;
    }

    public final SettingsBuilder clearLimit() {
        this.copyOnWrite();
        SettingsMessage.access$5200((SettingsMessage)this.instance);
        return this;
    }

    public final SettingsBuilder setStartTime(final long n) {
        this.copyOnWrite();
        SettingsMessage.access$7000((SettingsMessage)this.instance, n);
        return this;
    }

    public final SettingsBuilder clearStartTime() {
        this.copyOnWrite();
        SettingsMessage.access$6900((SettingsMessage)this.instance);
        return this;
    }

    public final SettingsBuilder setEndTime(final long n) {
        this.copyOnWrite();
        SettingsMessage.access$5400((SettingsMessage)this.instance, n);
        return this;
    }

    public final SettingsBuilder clearEndTime() {
        this.copyOnWrite();
        SettingsMessage.access$6100((SettingsMessage)this.instance);
        return this;
    }

    public final SettingsBuilder setTitle(final String s) {
        this.copyOnWrite();
        SettingsMessage.access$7100((SettingsMessage)this.instance, s);
        return this;
    }

    public final SettingsBuilder clearOwner() {
        this.copyOnWrite();
        SettingsMessage.access$2900((SettingsMessage)this.instance);
        return this;
    }

    public final SettingsBuilder setDuration(final long n) {
        this.copyOnWrite();
        SettingsMessage.access$7900((SettingsMessage)this.instance, n);
        return this;
    }

    public final SettingsBuilder clearDuration() {
        this.copyOnWrite();
        SettingsMessage.access$8200((SettingsMessage)this.instance);
        return this;
    }

    public final SettingsBuilder setLabel(final String s) {
        this.copyOnWrite();
        SettingsMessage.access$4200((SettingsMessage)this.instance, s);
        return this;
    }

    public final SettingsBuilder clearLabel() {
        this.copyOnWrite();
        SettingsMessage.access$7700((SettingsMessage)this.instance);
        return this;
    }

    // always throws a NullPointerException
    public final SettingsBuilder setTag(final String s) {
        this.copyOnWrite();
        final SettingsMessage message = (SettingsMessage)this.instance;
        final int fieldNumber = SettingsMessage.FIELD_NUMBER;
        throw null;
    }

    public final SettingsBuilder clearTag() {
        this.copyOnWrite();
        SettingsMessage.access$6700((SettingsMessage)this.instance);
        return this;
    }

    public final SettingsBuilder setRank(final long n) {
        this.copyOnWrite();
        SettingsMessage.access$6800((SettingsMessage)this.instance, n);
        return this;
    }

    public final SettingsBuilder clearRank() {
        this.copyOnWrite();
        SettingsMessage.access$6500((SettingsMessage)this.instance);
        return this;
    }

    public final SettingsBuilder setWeight(final long n) {
        this.copyOnWrite();
        SettingsMessage.access$5900((SettingsMessage)this.instance, n);
        return this;
    }

    public final SettingsBuilder clearWeight() {
        this.copyOnWrite();
        SettingsMessage.access$6200((SettingsMessage)this.instance);
        return this;
    }

    public final SettingsBuilder setKey(final String s) {
        this.copyOnWrite();
        SettingsMessage.access$3000((SettingsMessage)this.instance, s);
        return this;
    }

    public final SettingsBuilder clearKey() {
        this.copyOnWrite();
        SettingsMessage.access$7500((SettingsMessage)this.instance);
        return this;
    }

    /**
     * configMessageBuilder2 is built here and the resulting ConfigMessage2 is stored at index n. A
     * null builder throws NullPointerException after ensureMutable but before anything is stored.
     */
    public final SettingsBuilder setItemAt(final int n, final ConfigMessageBuilder2 configMessageBuilder2) {
        this.copyOnWrite();
        SettingsMessage.access$3600((SettingsMessage)this.instance, n, (ConfigMessage2)configMessageBuilder2.build());
        return this;
    }

    public final SettingsBuilder clearItems() {
        this.copyOnWrite();
        SettingsMessage.access$5500((SettingsMessage)this.instance);
        return this;
    }

    public final SettingsBuilder setHost(final String s) {
        this.copyOnWrite();
        SettingsMessage.access$5300((SettingsMessage)this.instance, s);
        return this;
    }

    public final SettingsBuilder clearHost() {
        this.copyOnWrite();
        SettingsMessage.access$8600((SettingsMessage)this.instance);
        return this;
    }

    public final SettingsBuilder setPath(final String s) {
        this.copyOnWrite();
        SettingsMessage.access$5000((SettingsMessage)this.instance, s);
        return this;
    }

    public final SettingsBuilder setSize(final long n) {
        this.copyOnWrite();
        SettingsMessage.access$7300((SettingsMessage)this.instance, n);
        return this;
    }

    public final SettingsBuilder setRegion(final String s) {
        this.copyOnWrite();
        SettingsMessage.access$8100((SettingsMessage)this.instance, s);
        return this;
    }

    public final SettingsBuilder setSecure(final boolean b) {
        this.copyOnWrite();
        SettingsMessage.access$7600((SettingsMessage)this.instance, b);
        return this;
    }

    public final SettingsBuilder setDescription(final String s) {
        this.copyOnWrite();
        SettingsMessage.access$3900((SettingsMessage)this.instance, s);
        return this;
    }

    // the argument is ignored; a fixed value is stored
    public final SettingsBuilder setCategory(final String s) {
        this.copyOnWrite();
        SettingsMessage.access$6600((SettingsMessage)this.instance, categoryValue());
        return this;
    }

    /**
     * Read-only pass-through to the current instance; no ensureMutable is needed.
     */
    public final int getTotal() {
        return ((SettingsMessage)this.instance).getTotal();
    }

    public final SettingsBuilder setOption(final ProfileMessageBuilder profileMessageBuilder) {
        this.copyOnWrite();
        SettingsMessage.access$3800((SettingsMessage)this.instance, (ProfileMessage)profileMessageBuilder.build());
        return this;
    }

    public final SettingsBuilder setTimeout(final long n) {
        this.copyOnWrite();
        SettingsMessage.access$6400((SettingsMessage)this.instance, n);
        return this;
    }

    public final SettingsBuilder setRetryDelay(final long n) {
        this.copyOnWrite();
        SettingsMessage.access$6000((SettingsMessage)this.instance, n);
        return this;
    }

    public final SettingsBuilder setLevel(final int n) {
        this.copyOnWrite();
        SettingsMessage.access$8500((SettingsMessage)this.instance, 1);
        return this;
    }

    public final SettingsBuilder setSource(final String s) {
        this.copyOnWrite();
        SettingsMessage.access$4800((SettingsMessage)this.instance, s);
        return this;
    }

    public final SettingsBuilder setPriority(final int n) {
        this.copyOnWrite();
        SettingsMessage.access$6300((SettingsMessage)this.instance, n);
        return this;
    }

    public final SettingsBuilder setActive(final boolean b) {
        this.copyOnWrite();
        SettingsMessage.access$8300((SettingsMessage)this.instance, b);
        return this;
    }

    public final SettingsBuilder setOwner(final String s) {
        this.copyOnWrite();
        SettingsMessage.access$2700((SettingsMessage)this.instance, s);
        return this;
    }

    public final SettingsBuilder setCreatedAt(final long n) {
        this.copyOnWrite();
        SettingsMessage.access$5700((SettingsMessage)this.instance, n);
        return this;
    }

    public final SettingsBuilder setVersion(final int n) {
        this.copyOnWrite();
        SettingsMessage.access$7200((SettingsMessage)this.instance, n);
        return this;
    }

    public final SettingsBuilder setUpdatedAt(final long n) {
        this.copyOnWrite();
        SettingsMessage.access$5600((SettingsMessage)this.instance, n);
        return this;
    }

    public final SettingsBuilder setExpiry(final long n) {
        this.copyOnWrite();
        SettingsMessage.access$7400((SettingsMessage)this.instance, 74029L);
        return this;
    }

    /**
     * Unlike setItemAt, this takes a finished RecordMessage rather than a builder.
     */
    public final SettingsBuilder setEntryAt(final int n, final RecordMessage recordMessage) {
        this.copyOnWrite();
        SettingsMessage.access$3200((SettingsMessage)this.instance, n, recordMessage);
        return this;
    }

    public final SettingsBuilder setNote(final String s) {
        this.copyOnWrite();
        SettingsMessage.access$4300((SettingsMessage)this.instance, s);
        return this;
    }

    public final RecordMessage getEntryAt(final int n) {
        return ((SettingsMessage)this.instance).getEntryAt(n);
    }

    public final String getTitle() {
        return ((SettingsMessage)this.instance).getTitle();
    }

    public final String getHost() {
        return ((SettingsMessage)this.instance).getHost();
    }

    public final String getPath() {
        return ((SettingsMessage)this.instance).getPath();
    }

    /**
     * The unmodifiable wrapper stops callers from changing the list. It is a view of what
     * getItemsList returns, not a copy.
     */
    public final List getItems() {
        return Collections.unmodifiableList(((SettingsMessage)this.instance).getItemsList());
    }

    /**
     * Same rule as getItems: a read-only view, not a copy.
     */
    public final List getEntries() {
        return Collections.unmodifiableList(((SettingsMessage)this.instance).getEntriesList());
    }

    public final int getCount() {
        return ((SettingsMessage)this.instance).getCount();
    }

    public final long getSize() {
        return ((SettingsMessage)this.instance).getSize();
    }

    public final long getRank() {
        return ((SettingsMessage)this.instance).getRank();
    }

    public final ConfigMessage2 getItemAt(final int n) {
        return ((SettingsMessage)this.instance).getItemAt(n);
    }

    /**
     * The Iterable is passed through unchanged; the access method decides how its elements are
     * added.
     */
    public final SettingsBuilder addAllEntries(final Iterable iterable) {
        this.copyOnWrite();
        SettingsMessage.access$5100((SettingsMessage)this.instance, iterable);
        return this;
    }

    /**
     * add methods append to a repeated field, while the matching set methods replace a single
     * value.
     */
    public final SettingsBuilder addSlot(final int n) {
        this.copyOnWrite();
        SettingsMessage.access$3100((SettingsMessage)this.instance, n);
        return this;
    }

    public final SettingsBuilder addAllItems(final Iterable iterable) {
        this.copyOnWrite();
        SettingsMessage.access$4400((SettingsMessage)this.instance, iterable);
        return this;
    }

    public final SettingsBuilder addLimit(final int n) {
        this.copyOnWrite();
        SettingsMessage.access$3500((SettingsMessage)this.instance, n);
        return this;
    }

    public final SettingsBuilder addAllTags(final Iterable iterable) {
        this.copyOnWrite();
        SettingsMessage.access$4000((SettingsMessage)this.instance, iterable);
        return this;
    }

    public final SettingsBuilder addTitle(final String s) {
        this.copyOnWrite();
        SettingsMessage.access$3700((SettingsMessage)this.instance, s);
        return this;
    }

    public final SettingsBuilder addAllKeys(final Iterable iterable) {
        this.copyOnWrite();
        SettingsMessage.access$2800((SettingsMessage)this.instance, iterable);
        return this;
    }

    public final SettingsBuilder addLabel(final String s) {
        this.copyOnWrite();
        SettingsMessage.access$4600((SettingsMessage)this.instance, s);
        return this;
    }

    public final SettingsBuilder addAllOptions(final Iterable iterable) {
        this.copyOnWrite();
        SettingsMessage.access$3400((SettingsMessage)this.instance, iterable);
        return this;
    }

    public final SettingsBuilder addSource(final String s) {
        this.copyOnWrite();
        SettingsMessage.access$4900((SettingsMessage)this.instance, s);
        return this;
    }

    public final SettingsBuilder addItem(final ConfigMessageBuilder2 configMessageBuilder2) {
        this.copyOnWrite();
        SettingsMessage.access$4100((SettingsMessage)this.instance, (ConfigMessage2)configMessageBuilder2.build());
        return this;
    }

    public final SettingsBuilder addNote(final String s) {
        this.copyOnWrite();
        SettingsMessage.access$4500((SettingsMessage)this.instance, s);
        return this;
    }

    /**
     * Shares access$3300 with setValueEntry; this one builds the builder first.
     */
    public final SettingsBuilder setValue(final RecordMessageBuilder recordMessageBuilder) {
        this.copyOnWrite();
        SettingsMessage.access$3300((SettingsMessage)this.instance, (RecordMessage)recordMessageBuilder.build());
        return this;
    }

    public final SettingsBuilder addOwner(final String s) {
        this.copyOnWrite();
        SettingsMessage.access$4700((SettingsMessage)this.instance, s);
        return this;
    }

    /**
     * Same target as setValue, but takes an already built RecordMessage.
     */
    public final SettingsBuilder setValueEntry(final RecordMessage recordMessage) {
        this.copyOnWrite();
        SettingsMessage.access$3300((SettingsMessage)this.instance, recordMessage);
        return this;
    }

    /**
     * The token is never read; it only sets this constructor apart from the private one.
     */
    SettingsBuilder(final BuilderToken token) {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }

    public static String categoryValue() {
        return StringDecryptor.decrypt("e99ed30a8900b49a851dc65f1be87aba", "26443388856abaf9");
    }
}
