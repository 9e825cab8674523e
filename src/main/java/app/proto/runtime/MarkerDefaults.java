package app.proto.runtime;

/**
 * Shared default that an UnsetMarker starts from.
 */
final class MarkerDefaults {
    static final MarkerDefaults INSTANCE = new MarkerDefaults();

    private MarkerDefaults() {
    }
}
