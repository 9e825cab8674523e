package app.proto.runtime;

/**
 * The ProtoException that createExtended builds.
 */
public final class ExtendedProtoException extends ProtoException {
    public ExtendedProtoException(String message) {
        super(message);
    }
}
