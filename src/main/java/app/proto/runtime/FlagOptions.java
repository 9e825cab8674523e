package app.proto.runtime;

/**
 * Per-flag options handed to Flag; the builders pass none.
 */
final class FlagOptions {
    private FlagOptions() {
    }
}
