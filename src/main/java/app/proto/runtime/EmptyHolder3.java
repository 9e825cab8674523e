package app.proto.runtime;

/**
 * Declares no fields or methods; only the type itself exists.
 */
public final class EmptyHolder3
{
}
