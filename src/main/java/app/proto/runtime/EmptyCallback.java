package app.proto.runtime;

/**
 * This class has no members, so it compiles only while Callback declares no abstract methods.
 */
final class EmptyCallback implements Callback {
}
