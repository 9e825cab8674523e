package app.proto.runtime;

/**
 * Builder that starts from TrackMessage.DEFAULT_INSTANCE.
 */
public final class DefaultMessage
extends BuilderBase
implements MessageMarker {
    DefaultMessage(EmptyMarker blockMessage) {
        super(TrackMessage.DEFAULT_INSTANCE);
    }
}
