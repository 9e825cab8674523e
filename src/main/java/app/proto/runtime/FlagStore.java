/*
 * Process-wide holder for a FlagConfig2 built from FeatureFlags4 and wrapped by
 * SupplierUtil.memoize; the static methods read it through the single INSTANCE.
 */
package app.proto.runtime;

public final class FlagStore implements Provider {
   private static final FlagStore INSTANCE = new FlagStore();
   private final Provider config;

   public FlagStore() {
      Provider base = SupplierUtil.of(new FeatureFlags4());
      this.config = SupplierUtil.memoize(base);
   }

   public static boolean touch() {
      // The isEnabled result is discarded, and the method answers true whatever the flag holds.
      INSTANCE.getValue().isEnabled();
      return true;
   }

   public static boolean isActive() {
      return INSTANCE.getValue().isLocked();
   }

   @Override
   public final FlagConfig2 getValue() {
      return (FlagConfig2)this.config.getValue();
   }
}
