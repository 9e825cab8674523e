/*
 * Builder whose constructor hands ProtoMessage2.DEFAULT_INSTANCE to BuilderBase.
 */
package app.proto.runtime;

public final class PassthroughTask extends BuilderBase implements MessageMarker {
    PassthroughTask(ConstructionMarker marker) {
        super(ProtoMessage2.DEFAULT_INSTANCE);
    }
}
