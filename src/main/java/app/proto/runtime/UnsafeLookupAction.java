package app.proto.runtime;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * Privileged action whose result is the Unsafe found by getUnsafe, or null.
 */
final class UnsafeLookupAction implements PrivilegedExceptionAction {

    public static final Unsafe getUnsafe() throws Exception {
        // Returns the first declared field value that is an Unsafe. If no field holds one, this
        // returns null.
        Field[] fields = Unsafe.class.getDeclaredFields();

        for (Field field : fields) {
            field.setAccessible(true);
            Object candidate = field.get(null);

            // Check if the candidate object is an instance of the Unsafe class.
            if (Unsafe.class.isInstance(candidate)) {
                return Unsafe.class.cast(candidate);
            }
        }

        // If no Unsafe instance found, return null.
        return null;
    }

    @Override
    public final Object run() throws Exception {
        return getUnsafe();
    }
}
