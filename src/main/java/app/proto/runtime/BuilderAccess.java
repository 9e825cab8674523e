package app.proto.runtime;

/**
 * Type tag of a package-private constructor; callers pass null.
 */
final class BuilderAccess {
    private BuilderAccess() {
    }
}
