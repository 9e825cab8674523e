package app.proto.runtime;

import java.io.IOException;

/**
 * A write ran past the end of the output buffer.
 */
public final class OutOfSpaceException extends IOException {
    OutOfSpaceException(String message, Throwable cause) {
        super(message, cause);
    }

    OutOfSpaceException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
