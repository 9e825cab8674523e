/*
 * A mutable holder for an int, a long and an Object result, next to a fixed ExtensionRegistryLite.
 * A null registry fails with NullPointerException in the constructor.
 */
package app.proto.runtime;

import java.util.Objects;

final class ReaderState {
    public int intValue;
    public Object objectValue;
    public long longValue;
    public final ExtensionRegistryLite source;

    ReaderState(ExtensionRegistryLite registry) {
        Objects.requireNonNull(registry);
        this.source = registry;
    }
}
