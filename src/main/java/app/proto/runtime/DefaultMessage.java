package app.proto.runtime;

/**
 * Builder that starts from ValueMessage.DEFAULT_INSTANCE.
 */
public final class DefaultMessage
extends BuilderBase
implements MessageMarker {
    DefaultMessage(EmptyMarker blockMessage) {
        super(ValueMessage.DEFAULT_INSTANCE);
    }
}
