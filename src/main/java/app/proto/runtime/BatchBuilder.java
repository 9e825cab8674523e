package app.proto.runtime;

/**
 * Builder for Batch. It starts from Batch.DEFAULT_INSTANCE and ignores its tag.
 */
public final class BatchBuilder extends BaseMessage implements
    FieldSetOwner {
    BatchBuilder(BatchBuilderTag tag) {
        super(Batch.DEFAULT_INSTANCE);
    }
}
