/*
 * Builder whose message starts from ConfigMessage3's default instance, with no setters of its own.
 */
package app.proto.runtime;

public final class MessageBuilder extends BuilderBase implements MessageMarker {
   MessageBuilder(EmptyHolder4 holder) {
      super(ConfigMessage3.DEFAULT_INSTANCE);
   }
}
