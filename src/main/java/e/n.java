package e;

import kotlin.Result;

/**
 * The kotlin-stdlib Result as its compiled callers use it. kotlin.Result's own static members
 * (box-impl, constructor-impl, ...) have names Java cannot call, so this holds the same value
 * (a result or a kotlin.Result.Failure) under the letters the callers use: a box, b constructor,
 * d exceptionOrNull, e hashCode, f isFailure, g isSuccess, i unbox.
 */
public final class n<T> {
    public static final a b = new a();
    private final Object value;

    public static final class a {
    }

    private n(Object value) {
        this.value = value;
    }

    public static Object b(Object value) {
        return value;
    }

    public static <T> n<T> a(Object value) {
        return new n<>(value);
    }

    public static Throwable d(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }

    public static int e(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public static boolean f(Object value) {
        return value instanceof Result.Failure;
    }

    public static boolean g(Object value) {
        return !f(value);
    }

    public final Object i() {
        return value;
    }
}
