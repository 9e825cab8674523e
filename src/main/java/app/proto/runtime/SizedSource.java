/*
 * Exposes a ConfigMessage2 source together with a size and a completeness flag.
 */
package app.proto.runtime;

interface SizedSource {
   ConfigMessage2 getSource();

   boolean isComplete();

   int getSize();
}
