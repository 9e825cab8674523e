package app.proto.runtime;

/**
 * Minimal feature toggle supplier.
 */
public interface FeatureSwitch {
  /**
   * The interface sets no rule on whether repeated calls agree.
   */
  boolean isActive();
}
