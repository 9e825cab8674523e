/*
 * Provider that asks its delegate for a value once, on the first getValue, and returns that same
 * value afterward; double-checked locking on this keeps the delegate to one call even with
 * concurrent callers. toString shows the value once it exists and the delegate before that,
 * without triggering the call.
 */
package app.proto.runtime;

import java.io.Serializable;
import java.util.Objects;

import obfuscation.runtime.strings.StringDecryptor;

final class LazyValue implements Serializable, Provider {
   final Provider delegate;
   /**
    * Because the field is volatile, reading true here also makes the earlier write to value
    * visible to the reading thread.
    */
   transient volatile boolean initialized;
   /**
    * Both fields are transient, so a deserialized copy starts uninitialized and calls its delegate
    * again.
    */
   transient Object value;

   LazyValue(Provider delegate) {
      // A null delegate fails here rather than at the first getValue.
      Objects.requireNonNull(delegate);
      this.delegate = delegate;
   }

   @Override
   public final String toString() {
      return new StringBuilder().append(getPrefix())
            .append(this.initialized ? (Object)(getValuePrefix() + this.value + getValueSuffix()) : (Object)this.delegate)
            .append(getSuffix()).toString();
   }

   // Double-checked lazy initialization of the delegate's value.
   @Override
   public final Object getValue() {
      if (!this.initialized) {
         synchronized(this) {
            if (!this.initialized) {
               // value is stored before the flag is raised; the reverse order could let another
               // thread see true while value is still unset.
               Object result = this.value = this.delegate.getValue();
               this.initialized = true;
               return result;
            }
         }
      }

      return this.value;
   }

   public static String getValueSuffix() {
      return StringDecryptor.decrypt("2624da0ce4c4be639e1e1d89ab226d51", "e8596cf7e0e792bb");
   }

   public static String getPrefix() {
      return StringDecryptor.decrypt("03f5f14f0589e3853fa852a099ec7e491a65c45e8b996b553f912d75819e13cc", "e8596cf7e0e792bb");
   }

   public static String getValuePrefix() {
      return StringDecryptor.decrypt("fb4e5face0943a9b920502bdc6838d2cf64c9f28a7edfc0fe21a07ee9ea19dc9", "e8596cf7e0e792bb");
   }

   public static String getSuffix() {
      return StringDecryptor.decrypt("e74963a1b19c1f1b13221ee003714384", "e8596cf7e0e792bb");
   }
}
