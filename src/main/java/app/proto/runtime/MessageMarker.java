package app.proto.runtime;

/**
 * Implemented by types that can hand back their default ConfigMessage2 through
 * getDefaultInstanceForType.
 */
public interface MessageMarker {
    public ConfigMessage2 getDefaultInstanceForType();
}
