/*
 * Yes-or-no test on a primitive int value.
 */
package app.proto.runtime;

public interface Predicate {
   boolean test(int value);
}
