/*
 * Single-method interface that reports whether a value is present.
 */
package app.proto.runtime;

public interface FlagSupplier {
    public boolean isPresent();
}
