/*
 * Two boolean queries on a flag snapshot, read by FlagBootstrap.
 */
package app.proto.runtime;

public interface FlagSnapshot {
    boolean isEnabled();

    boolean isSet();
}
