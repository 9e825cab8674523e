package app.proto.runtime;

public abstract class ExtendableMessage extends GeneratedMessage implements MessageMarker {
    protected final FieldSet fieldSet;

    public ExtendableMessage() {
        // Every instance starts with the shared default FieldSet.
        fieldSet = FieldSet.getDefaultInstance();
    }
}
