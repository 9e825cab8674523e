/*
 * Wraps objects in Providers and adds memoizing wrappers around Providers.
 */
package app.proto.runtime;

import java.io.Serializable;

public final class SupplierUtil {
    public static Provider memoize(Provider provider) {
        // Providers that are already LazySupplier or LazyValue are returned unchanged, so
        // memoizing twice does not nest wrappers. Serializable ones get LazyValue, and the rest
        // get LazySupplier.
        return ((provider instanceof LazySupplier)
                        || (provider instanceof LazyValue))
                ? provider
                : provider instanceof Serializable
                        ? new LazyValue(provider)
                        : new LazySupplier(provider);
    }

    public static Provider of(Object obj) {
        return new WrappedValue(obj);
    }
}
