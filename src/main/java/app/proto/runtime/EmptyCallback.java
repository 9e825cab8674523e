package app.proto.runtime;

/**
 * A listener that does nothing when the event fires.
 */
final class EmptyCallback implements Callback {
    @Override
    public final void onEvent() {
    }
}
