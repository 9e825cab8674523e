package app.proto.runtime;

/**
 * Builder that starts from TrackMessage.DEFAULT_INSTANCE.
 */
public final class DefaultMessage
extends BuilderBase
implements FieldSetOwner {
    DefaultMessage(EmptyMarker blockMessage) {
        super(TrackMessage.DEFAULT_INSTANCE);
    }
}
