/*
 * Supplies a FlagSupplier by passing getValue to a Provider made with SupplierUtil.memoize over
 * SupplierUtil.of(new FlagSupplierImpl()). isEnabled asks the static shared instance whether that
 * value is present.
 */
package app.proto.runtime;

public final class FlagSupplierHolder implements Provider {
  private static final FlagSupplierHolder INSTANCE = new FlagSupplierHolder();
  private final Provider supplier;

  public FlagSupplierHolder() {
    Provider supplier = SupplierUtil.of(new FlagSupplierImpl());
    this.supplier = SupplierUtil.memoize(supplier);
  }

  public static boolean isEnabled() {
    return INSTANCE.getValue().isPresent();
  }

  @Override
  public final FlagSupplier getValue() {
    return (FlagSupplier)this.supplier.getValue();
  }
}
