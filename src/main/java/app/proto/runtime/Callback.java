package app.proto.runtime;

/** Notified when a {@link ContentConfigLoader} is invalidated. */
public interface Callback {
    /**
     * Called while the loader's monitor is held, after its cache has been cleared.
     */
    void onEvent();
}
