/*
 * The constructor ignores its EmptyMarker argument and only passes the shared default to
 * BuilderBase.
 */
package app.proto.runtime;

/**
 * Builder that starts from ValueMessage.DEFAULT_INSTANCE.
 */
public final class ValueMessageBuilder
extends BuilderBase
implements MessageMarker {
    ValueMessageBuilder(EmptyMarker blockMessage) {
        super(ValueMessage.DEFAULT_INSTANCE);
    }
}
