/*
 * Interface for anything that supplies a long timestamp on request.
 */
package app.proto.runtime;

public interface TimeSource {
    long getTimestamp();
}
