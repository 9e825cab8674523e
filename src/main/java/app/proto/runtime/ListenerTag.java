package app.proto.runtime;

/**
 * Type tag for listeners; it has no members.
 */
interface ListenerTag {
}
