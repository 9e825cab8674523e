package app.proto.runtime;

public abstract class AbstractRegistry extends BaseMessage implements FieldSetOwner {
    protected final FieldTable fieldSet;

    public AbstractRegistry() {
        // Every instance starts with the shared default FieldTable.
        fieldSet = FieldTable.getDefaultInstance();
    }
}
