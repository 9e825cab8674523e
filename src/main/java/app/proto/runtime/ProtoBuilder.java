/*
 * Builds FlagsConfig messages, starting from FlagsConfig.DEFAULT_INSTANCE in both constructors.
 * Each setter calls copyOnWrite before writing to instance through a static FlagsConfig setter,
 * then returns this so calls can be chained. setValue builds the given RecordListBuilder at the
 * moment of the call and stores the resulting RecordList. setHeader stores the list it is given.
 */
package app.proto.runtime;

public final class ProtoBuilder extends BuilderBase implements MessageMarker {

    private ProtoBuilder() {
        super(FlagsConfig.DEFAULT_INSTANCE);
    }

    public final ProtoBuilder setIndex(int index) {
        copyOnWrite();
        FlagsConfig.setIntValue((FlagsConfig) instance, index);
        return this;
    }

    public final ProtoBuilder setValue(RecordListBuilder builder) {
        copyOnWrite();
        FlagsConfig.setPrimary((FlagsConfig) instance, (RecordList) builder.build());
        return this;
    }

    public final ProtoBuilder setEnabled(boolean enabled) {
        copyOnWrite();
        FlagsConfig.setFlag((FlagsConfig) instance, enabled);
        return this;
    }

    public final ProtoBuilder setHeader(RecordList header) {
        copyOnWrite();
        FlagsConfig.setSecondary((FlagsConfig) instance, header);
        return this;
    }

    ProtoBuilder(BuilderAccess marker) {
        super(FlagsConfig.DEFAULT_INSTANCE);
    }
}
