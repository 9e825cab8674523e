package app.proto.runtime;

/**
 * Stands for "no value loaded yet": it keeps the defaults it came from and a value, which is
 * null while unset.
 */
final class UnsetMarker {
    final MarkerDefaults defaults;
    final Object value;

    UnsetMarker(MarkerDefaults defaults, Object value) {
        this.defaults = defaults;
        this.value = value;
    }
}
