/*
 * Lazily loaded, cached configuration flag values. initialize binds a process-wide ContextKey
 * snapshot and must run before any getValue call, or getValue throws IllegalStateException. Each
 * Flag caches its value against a shared generation counter, and the loaders are given
 * incrementGeneration as their change callback. A stale flag reloads from the content reader, then
 * Gservices, then its default, and a provider override is applied last. Subclasses supply
 * parseValue to turn raw strings into typed values.
 */
package app.proto.runtime;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class Flag {
   public static final int DEFAULT_VERSION = 0;
   private static final Object lock = new Object();
   private static final AtomicReference cache = new AtomicReference();
   private static final UnsetMarker UNSET = new UnsetMarker(MarkerDefaults.INSTANCE, null);
   /**
    * Bumped whenever cached data may be stale; each Flag compares it with cachedGeneration to
    * decide whether to reload.
    */
   private static final AtomicInteger generation = new AtomicInteger();
   final FlagBuilder config;
   final String flagName;
   private final Object defaultValue;
   private final boolean nameRequired;
   /**
    * Starts at -1, and generation starts at 0, so the first getValue always loads.
    */
   private volatile int cachedGeneration = -1;
   private volatile Object cachedValue;
   private static volatile AppComponent snapshot;

   Flag(FlagBuilder config, String flagName, Object defaultValue, boolean flag, FlagOptions options) {
      // A FlagBuilder without a uri is rejected with IllegalArgumentException.
      if (config.uri == null) {
         throw new IllegalArgumentException(invalidConfigMessage());
      } else {
         this.config = config;
         this.flagName = flagName;
         this.defaultValue = defaultValue;
         this.nameRequired = true;
      }
   }

   abstract Object parseValue(Object value);

   /**
    * After this is called, every Flag reloads on its next getValue.
    */
   public static void incrementGeneration() {
      generation.incrementAndGet();
   }

   public static void initialize(Context context) {
      AppComponent current = snapshot;
      // Only a call that finds no snapshot does any work, so later calls keep the first binding.
      // The check is repeated under the lock so two racing callers publish a single snapshot.
      if (current == null) {
         synchronized (lock) {
            if (snapshot == null) {
               synchronized (lock) {
                  current = snapshot;
                  // The application context is used when one exists, with the given context as the
                  // fallback.
                  Context applicationContext = context.getApplicationContext();
                  Context target = context;
                  if (applicationContext != null) {
                     target = applicationContext;
                  }

                  if (current != null && current.getContext() == target) {
                     return;
                  }

                  // Loader caches are cleared before the new snapshot is published, and the
                  // generation bump then makes every Flag reload against it.
                  ContentConfigLoader.clearAll();
                  PrefsCache.clearAll();
                  GservicesValueLoader.resetInstance();
                  Provider provider = SupplierUtil.memoize(new ContextSupplier(target));
                  snapshot = new ContextKey(target, provider);
                  generation.incrementAndGet();
               }
            }
         }
      }
   }

   public final Object getValue() {
      if (!this.nameRequired) {
         Objects.requireNonNull(this.flagName, nullNameMessage());
      }

      // The generation is read once, before locking, and stored as cachedGeneration. A bump during
      // loading therefore triggers another reload on the next call.
      int currentGeneration = generation.get();
      // The cached value is reloaded whenever the generation counter has moved on.
      if (this.cachedGeneration < currentGeneration) {
         synchronized (this) {
            // Rechecked under the per-flag lock so concurrent callers load only once per
            // generation.
            if (this.cachedGeneration < currentGeneration) {
               AppComponent component = snapshot;
               String message = missingSnapshotMessage();
               if (component == null) {
                  throw new IllegalStateException(message);
               }

               FlagBuilder config = this.config;
               StringLookup reader;
               if (config.uri != null) {
                  // When the URI is not available, no reader is used and the lookup moves on to
                  // Gservices.
                  if (UriSupport.isAvailable(component.getContext(), this.config.uri)) {
                     reader = ContentConfigLoader.getInstance(
                        component.getContext().getContentResolver(), this.config.uri, Flag::incrementGeneration
                     );
                  } else {
                     reader = null;
                  }
               } else {
                  Context context = component.getContext();
                  reader = PrefsCache.getInstance(context, null, Flag::incrementGeneration);
               }

               Object rawValue;
               Object value;
               if (reader != null && (rawValue = reader.getValue(this.getFlagName())) != null) {
                  value = this.parseValue(rawValue);
               } else {
                  value = null;
               }

               // Order: content reader, then the Gservices string unless skipGservices, then
               // defaultValue. A null from parseValue counts as missing.
               if (value == null) {
                  String storedValue;
                  if (!this.config.skipGservices
                     && (storedValue = GservicesValueLoader.getInstance(component.getContext())
                        .getValue(this.config.skipGservices ? null : this.flagName)) != null) {
                     value = this.parseValue(storedValue);
                  } else {
                     value = null;
                  }

                  if (value == null) {
                     value = this.defaultValue;
                  }
               }

               // A present override replaces whatever was found above. Its lookup for this uri,
               // suffix and name is parsed, and a null result falls back to defaultValue, not to
               // the reader or Gservices value.
               Optional override = (Optional)component.getFlagsProvider().getValue();
               if (override.isPresent()) {
                  UriStringLookup lookup = (UriStringLookup)override.getValue();
                  FlagBuilder overrideConfig = this.config;
                  String overrideValue = lookup.lookup(overrideConfig.uri, null, overrideConfig.suffix, this.flagName);
                  if (overrideValue == null) {
                     value = this.defaultValue;
                  } else {
                     value = this.parseValue(overrideValue);
                  }
               }

               // cachedValue is written before cachedGeneration, so a thread that sees the new
               // generation without locking also sees the matching value.
               this.cachedValue = value;
               this.cachedGeneration = currentGeneration;
            }
         }
      }

      return this.cachedValue;
   }

   public final String getFlagName() {
      return this.flagName;
   }

   public static String invalidConfigMessage() {
      return StringDecryptor.decrypt(
         "62e1b8f25f4e2b581eb76d0705a9b4b21dda12b1d9b8ff11bcc9348cb98965c1cde83c5e0c163f0f274e176986c113076cf1228842b091a7844ba4fe9b76b035f2649e002e961081829682b63a13ae75",
         "f0418ea1f0561bc3"
      );
   }

   public static String missingSnapshotMessage() {
      return StringDecryptor.decrypt(
         "089bf62e77fe27a15189ce6d2ddcf7d14a191d532902da0d8b6579c19fd336290a2a368c1ad49d16cbfda2c43df1a984",
         "f0418ea1f0561bc3"
      );
   }

   public static String nullNameMessage() {
      return StringDecryptor.decrypt(
         "7675c9f6ed877d9bc88c40475bc43daa3f6766ed32a0f9093d59e9b745101125", "f0418ea1f0561bc3"
      );
   }
}
