/*
 * Implements ListenerTag with no members, so it adds no state or behaviour.
 */
package app.proto.runtime;

final class NoOpListener implements ListenerTag {}
