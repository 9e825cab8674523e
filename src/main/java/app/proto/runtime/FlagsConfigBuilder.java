/*
 * Builder whose base starts from EventListMessage's default instance; the tag argument is ignored.
 */
package app.proto.runtime;

public final class FlagsConfigBuilder extends BuilderBase implements MessageMarker {
    FlagsConfigBuilder(BuilderTag builder) {
        super(EventListMessage.DEFAULT_INSTANCE);
    }
}
