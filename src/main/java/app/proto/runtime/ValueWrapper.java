/*
 * Builder; every instance starts from ConfigMessage5.DEFAULT_INSTANCE.
 */
package app.proto.runtime;

public final class ValueWrapper extends BuilderBase implements MessageMarker {

  ValueWrapper(SmuggleMark smugglemark) {
    super(ConfigMessage5.DEFAULT_INSTANCE);
  }
}
