package app.proto.runtime;

import android.os.Binder;

public final class BinderCalls {

    public static Object runWithoutCallingIdentity(ValueSupplier supplier) {
        Object value;
        try {
            value = supplier.getValue();
        } catch (SecurityException e) {
            // Retry with the caller's identity cleared when the first attempt is refused.
            long identity = Binder.clearCallingIdentity();
            try {
                value = supplier.getValue();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
        return value;
    }
}
