/*
 * Wraps a Provider so that its getValue runs at most once and the result is cached for later calls
 * across threads. After the first successful call the delegate reference is dropped, and toString
 * uses that to tell whether the value has been computed.
 */
package app.proto.runtime;

import java.util.Objects;

import obfuscation.runtime.strings.StringDecryptor;

final class LazySupplier<T> implements Provider<T> {
    /**
     * Non-null until the value is computed, then cleared so the wrapped provider can be garbage
     * collected.
     */
    volatile Provider<T> delegate;
    volatile boolean initialized;
    /**
     * Not volatile. A reader that sees initialized as true also sees this value, because it is
     * written before the volatile flag.
     */
    T value;

    LazySupplier(Provider<T> delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The delegate is read once into a local, so the branch and the appended text agree even
        // if getValue() runs concurrently.
        Provider delegate = this.delegate;
        StringBuilder sb = new StringBuilder();
        sb.append(decodeLazy4());
        // A null delegate means getValue has finished, so the cached value is shown; otherwise the
        // pending delegate is shown.
        if (delegate == null) {
            sb.append(decodeLazy3());
            sb.append(this.value);
            sb.append(decodeLazy2());
        } else {
            sb.append(delegate);
        }
        sb.append(decodeLazy1());
        return sb.toString();
    }

    @Override // app.proto.runtime.Provider
    public final T getValue() {
        // Double-checked locking: the delegate runs once, then is released
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Provider<T> delegate = this.delegate;
                    Objects.requireNonNull(delegate);
                    // If the delegate throws, initialized stays false and the delegate is kept, so
                    // a later call runs it again.
                    T t = delegate.getValue();
                    this.value = t;
                    this.initialized = true;
                    this.delegate = null;
                    return t;
                }
            }
        }
        return this.value;
    }

    public static String decodeLazy1() {
        return StringDecryptor.decrypt("1fd1380956ab127f65f83b783a7e81ff", "ae1f9884ed22e0b8");
    }

    public static String decodeLazy2() {
        return StringDecryptor.decrypt("2aa48ff18cce5be6a6602e4b10ef86b8", "ae1f9884ed22e0b8");
    }

    public static String decodeLazy3() {
        return StringDecryptor.decrypt("3911a8ff6f6afab621ed270e0db85d222e93bbeb93f195a8d905ae67f4327758", "ae1f9884ed22e0b8");
    }

    public static String decodeLazy4() {
        return StringDecryptor.decrypt("993fcdd673b45c41103b0da6216132f593fa705bd5378d1229b1b5f1787e2a9d", "ae1f9884ed22e0b8");
    }
}
