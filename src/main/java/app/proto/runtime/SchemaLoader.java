/*
 * Holds two extension schemas: a LiteExtensionSchema that getEmpty returns, and one loaded
 * reflectively at class initialization from the class named by a StringDecryptor string.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

final class SchemaLoader {
   private static final ExtensionSchema EMPTY_SCHEMA = new LiteExtensionSchema();
   private static final ExtensionSchema loaded;

   static {
      ExtensionSchema fallback = null;

      ExtensionSchema converter;
      try {
         Class implClass = Class.forName(getImplClassName());
         // Needs a no-argument constructor reachable by reflection; any Exception here, including
         // a ClassCastException from the cast, leaves loaded null, while Errors propagate out of
         // the static block.
         converter = (ExtensionSchema)implClass.getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         // the implementation is optional; a missing one is reported by requireLoaded()
         converter = fallback;
      }

      loaded = converter;
   }

   static ExtensionSchema getEmpty() {
      return EMPTY_SCHEMA;
   }

   public static String getImplClassName() {
      return StringDecryptor.decrypt("60eaeebe374fec165eb7ec59e875125d537193fc1156908eac43550955eb73f85bbb52afb7472435b8e96611d1f0582d", "ba5d4b74179a108b");
   }

   public static String getLoadFailure() {
      return StringDecryptor.decrypt("6380d16d08f991922d299f258898d775f83ac6f4294803ed6bbd0812b0e700891e960026cba7a377f485d0bf36559d1d", "ba5d4b74179a108b");
   }

   static ExtensionSchema requireLoaded() {
      if (loaded != null) {
         return loaded;
      } else {
         // Callers needing the loaded schema get an IllegalStateException here instead of a null.
         String message = getLoadFailure();
         throw new IllegalStateException(message);
      }
   }
}
