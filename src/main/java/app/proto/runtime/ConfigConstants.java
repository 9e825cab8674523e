/*
 * Final class with no members; it carries no state or behaviour.
 */
package app.proto.runtime;

public final class ConfigConstants {}
