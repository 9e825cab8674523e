/*
 * Builder that starts from SettingsMessage.DEFAULT_INSTANCE; the constructor ignores its argument.
 */
package app.proto.runtime;

public final class ConfigWrapper extends BuilderBase implements MessageMarker {
  ConfigWrapper(UnusedHolder rh) {
    super(SettingsMessage.DEFAULT_INSTANCE);
  }
}
