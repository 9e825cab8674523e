/*
 * Supplies a BooleanFlag2 through a shared singleton. The constructor wraps a FeatureFlags10 with
 * SupplierUtil.of and then SupplierUtil.memoize, and isEnabled reads the shared instance's value.
 */
package app.proto.runtime;

public final class SettingsProvider implements Provider {

  private static final SettingsProvider instance = new SettingsProvider();
  private final Provider delegate;


  public SettingsProvider() {
    Provider delegate = SupplierUtil.of(new FeatureFlags10());
    this.delegate = SupplierUtil.memoize(delegate);
  }

  public static boolean isEnabled() {
    BooleanFlag2 flag = instance.getValue();
    return flag.isEnabled();
  }

  @Override
  public final BooleanFlag2 getValue() {
    return (BooleanFlag2) delegate.getValue();
  }
}
