/*
 * Builds a Batch starting from its shared default instance; the tag argument is never used.
 */
package app.proto.runtime;

public final class BatchBuilder extends BuilderBase implements
    MessageMarker {
    BatchBuilder(BatchBuilderTag tag) {
        super(Batch.DEFAULT_INSTANCE);
    }
}
