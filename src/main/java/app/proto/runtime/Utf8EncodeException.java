package app.proto.runtime;

/**
 * A string that cannot be encoded as UTF-8 because it holds an unpaired surrogate.
 */
final class Utf8EncodeException extends IllegalArgumentException {
    Utf8EncodeException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
