package app.proto.runtime;

/**
 * Per-flag options handed to ConfigFlag2; the builders pass none.
 */
final class FlagOptions {
    private FlagOptions() {
    }
}
