/*
 * Read-only interface of five boolean flag queries.
 */
package app.proto.runtime;

public interface FlagAccessor2 {
   boolean isFlagOne();

   boolean isFlagTwo();

   boolean isFlagThree();

   boolean isFlagFour();

   boolean isFlagFive();
}
