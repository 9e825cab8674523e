/*
 * Generic source of one value of type T, implemented by the flag stores and by LazyValue.
 */
package app.proto.runtime;

public interface Provider<T> {
   T getValue();
}
