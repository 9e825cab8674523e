package app.proto.runtime;

public abstract class AbstractRegistry extends GeneratedMessage implements MessageMarker {
    protected final FieldSet fieldSet;

    public AbstractRegistry() {
        // Every instance starts with the shared default FieldSet.
        fieldSet = FieldSet.getDefaultInstance();
    }
}
