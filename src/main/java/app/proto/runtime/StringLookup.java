/*
 * Looks up a value by string key; the result may be null.
 */
package app.proto.runtime;

import androidx.annotation.Nullable;

interface StringLookup {
   @Nullable
   Object getValue(String key);
}
