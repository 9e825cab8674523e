/*
 * Provider of a FeatureFlagSet built from FeatureFlags9 and wrapped with SupplierUtil.memoize;
 * static helpers read single flags from one shared instance.
 */
package app.proto.runtime;

public final class SettingsProvider2 implements Provider {
   private static final SettingsProvider2 INSTANCE = new SettingsProvider2();
   private final Provider delegate;

   public SettingsProvider2() {
      Provider source = SupplierUtil.of(new FeatureFlags9());
      this.delegate = SupplierUtil.memoize(source);
   }

   public static boolean initialize() {
      // isEnabled is called only to obtain the shared value; its result is discarded, and true is
      // returned whenever the call completes.
      INSTANCE.getValue().isEnabled();
      return true;
   }

   public static boolean isFirstFlagSet() {
      return INSTANCE.getValue().isBetaEnabled();
   }

   public static boolean isSecondFlagSet() {
      return INSTANCE.getValue().isGammaEnabled();
   }

   public static boolean isThirdFlagSet() {
      return INSTANCE.getValue().isDeltaEnabled();
   }

   @Override
   public final FeatureFlagSet getValue() {
      return (FeatureFlagSet)this.delegate.getValue();
   }
}
