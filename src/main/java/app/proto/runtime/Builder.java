/*
 * Builds a ConfigMessage4 that starts from its DEFAULT_INSTANCE; setName first calls copyOnWrite,
 * then hands the current instance to ConfigMessage4.setName and returns the builder for chaining.
 */
package app.proto.runtime;

public final class Builder extends BuilderBase implements MessageMarker {

    private Builder() {
        super(ConfigMessage4.DEFAULT_INSTANCE);
    }
    public final Builder setName(String value) {
        copyOnWrite();
        ConfigMessage4.setName((ConfigMessage4) instance, value);
        return this;
    }
    Builder(AccessMarker marker) {
        super(ConfigMessage4.DEFAULT_INSTANCE);
    }
}
