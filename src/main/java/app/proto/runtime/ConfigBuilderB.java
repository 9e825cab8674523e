/*
 * Builder whose message starts from ConfigMessage's default instance; it adds no setters of its
 * own.
 */
package app.proto.runtime;

public final class ConfigBuilderB extends BuilderBase implements MessageMarker {
   ConfigBuilderB(BuilderToken token) {
      super(ConfigMessage.DEFAULT_INSTANCE);
   }
}
