/*
 * Holds one Enablable built from BootstrapBooleanFlag behind a memoized provider; isEnabled reads
 * it through the static INSTANCE.
 */
package app.proto.runtime;

public final class FlagStoreB implements Provider {
   private static final FlagStoreB INSTANCE = new FlagStoreB();
   private final Provider config;

   public FlagStoreB() {
      Provider base = SupplierUtil.of(new BootstrapBooleanFlag());
      this.config = SupplierUtil.memoize(base);
   }

   public static boolean isEnabled() {
      return INSTANCE.getValue().isEnabled();
   }

   @Override
   public final Enablable getValue() {
      return (Enablable)this.config.getValue();
   }
}
