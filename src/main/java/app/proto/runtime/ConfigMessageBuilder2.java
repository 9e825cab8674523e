/*
 * ConfigMessageBuilder2 is a builder over a ConfigMessage2 held in the inherited instance field,
 * starting from ConfigMessage2.DEFAULT_INSTANCE. Every mutator calls copyOnWrite, then passes
 * instance to the matching static mutator on ConfigMessage2 and returns this for chaining. Getters
 * read straight from instance without copying. The item methods come in pairs: one takes an
 * ItemMessageBuilder and builds it, and the other takes a finished ItemMessage.
 */
package app.proto.runtime;

import java.util.Collections;
import java.util.List;

public final class ConfigMessageBuilder2 extends BuilderBase implements MessageMarker {
    /**
     * Both constructors start from the same shared default message. The BuilderToken variant below
     * ignores its argument.
     */
    private ConfigMessageBuilder2() {
        super(ConfigMessage2.DEFAULT_INSTANCE);
    }

    public final ConfigMessageBuilder2 setSampleCount(final int n) {
        // copyOnWrite always precedes the static setter, and the getters skip it. Keep that order
        // in any new mutator.
        this.copyOnWrite();
        ConfigMessage2.setSampleCount((ConfigMessage2) this.instance, n);
        return this;
    }

    public final String getItemName() {
        return ((ConfigMessage2)this.instance).getItemName();
    }

    public final ConfigMessageBuilder2 setName(final String s) {
        this.copyOnWrite();
        ConfigMessage2.setName((ConfigMessage2)this.instance, s);
        return this;
    }

    public final ConfigMessageBuilder2 setItem(final int n, final ItemMessageBuilder builder) {
        this.copyOnWrite();
        // The builder is built at this call and the resulting ItemMessage is stored. Later edits
        // to the builder are not carried into the list by this call.
        ConfigMessage2.setItem((ConfigMessage2)this.instance, n, (ItemMessage)builder.build());
        return this;
    }

    public final ConfigMessageBuilder2 setItemValue(final int n, final ItemMessage item) {
        this.copyOnWrite();
        ConfigMessage2.setItem((ConfigMessage2)this.instance, n, item);
        return this;
    }

    public final ItemMessage getItem(final int n) {
        return ((ConfigMessage2)this.instance).getItem(n);
    }

    public final boolean hasItems() {
        return ((ConfigMessage2)this.instance).hasItems();
    }

    public final int getSampleCount() {
        return ((ConfigMessage2)this.instance).getSampleCount();
    }

    public final long getStartTime() {
        return ((ConfigMessage2)this.instance).getStartTime();
    }

    public final ConfigMessageBuilder2 setStartTime(final long n) {
        this.copyOnWrite();
        ConfigMessage2.setStartTime((ConfigMessage2)this.instance, n);
        return this;
    }

    public final List getItemsList() {
        // Wraps the message's list in an unmodifiable view. Callers must change items through
        // addItem, setItem, addAllItems or clearItems.
        return Collections.unmodifiableList(((ConfigMessage2)this.instance).getItemsList());
    }

    public final ConfigMessageBuilder2 setEndTime(final long n) {
        this.copyOnWrite();
        ConfigMessage2.setEndTime((ConfigMessage2)this.instance, n);
        return this;
    }

    public final long getEndTime() {
        return ((ConfigMessage2)this.instance).getEndTime();
    }

    /**
     * The iterable is handed to ConfigMessage2.addAllItems as given. Element types are not checked
     * here.
     */
    public final ConfigMessageBuilder2 addAllItems(final Iterable iterable) {
        this.copyOnWrite();
        ConfigMessage2.addAllItems((ConfigMessage2)this.instance, iterable);
        return this;
    }

    public final ConfigMessageBuilder2 addItem(final ItemMessageBuilder builder) {
        this.copyOnWrite();
        ConfigMessage2.addItem((ConfigMessage2)this.instance, (ItemMessage)builder.build());
        return this;
    }

    public final ConfigMessageBuilder2 addItemValue(final ItemMessage item) {
        this.copyOnWrite();
        ConfigMessage2.addItem((ConfigMessage2)this.instance, item);
        return this;
    }

    public final ConfigMessageBuilder2 clearItems() {
        this.copyOnWrite();
        ConfigMessage2.clearItems((ConfigMessage2)this.instance);
        return this;
    }

    /**
     * Used where a token-typed constructor is required. The token is not stored or read.
     */
    ConfigMessageBuilder2(final BuilderToken token) {
        super(ConfigMessage2.DEFAULT_INSTANCE);
    }
}
