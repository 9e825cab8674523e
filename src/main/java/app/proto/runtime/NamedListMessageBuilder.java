package app.proto.runtime;

/**
 * Builder for NamedListMessage, starting from its default instance.
 */
final class NamedListMessageBuilder extends BuilderBase implements MessageMarker {
    NamedListMessageBuilder(BuilderTag tag) {
        super(NamedListMessage.DEFAULT_INSTANCE);
    }
}
