package app.proto.runtime;

/**
 * Implemented by types that can hand back their ConfigMessage2 through getFieldSet.
 */
public interface MessageMarker {
    public ConfigMessage2 getFieldSet();
}
