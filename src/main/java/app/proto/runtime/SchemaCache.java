/*
 * Process-wide cache from message class to MessageSchema, filled lazily: getAdapter returns a
 * cached schema, or asks the ReflectiveMessageFactory for one and stores it with putIfAbsent, so
 * concurrent callers end up sharing the first schema stored for a class.
 */
package app.proto.runtime;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import obfuscation.runtime.strings.StringDecryptor;

final class SchemaCache {
   private static final SchemaCache INSTANCE = new SchemaCache();
   private final ConcurrentMap cache = new ConcurrentHashMap();
   private final AdapterLookup factory;

   private SchemaCache() {
      try {
         this.factory = new ReflectiveMessageFactory();
      } catch (Throwable thrown) {
         // sneakyThrow always throws; the outer throw tells the compiler the constructor cannot
         // finish without assigning factory, and the failure surfaces during SchemaCache class
         // initialization.
         throw sneakyThrow(thrown);
      }
   }

   public final MessageSchema getAdapter(Class type) {
      String classLabel = getClassLabel();
      // A null class is rejected with the class label as the message before any lookup.
      Internal.checkNotNullWithMessage(type, classLabel);
      MessageSchema schema = (MessageSchema)this.cache.get(type);
      if (schema == null) {
         schema = this.factory.lookup(type);
         Internal.checkNotNullWithMessage(type, classLabel);
         Internal.checkNotNullWithMessage(schema, getAdapterLabel());
         // another thread may have registered a schema for this class meanwhile
         MessageSchema existing = (MessageSchema)this.cache.putIfAbsent(type, schema);
         if (existing != null) {
            schema = existing;
         }
      }

      return schema;
   }

   public static String getAdapterLabel() {
      return StringDecryptor.decrypt("67278b0919b291269890308f51ed503f", "fff2a855a3021e20");
   }

   public static String getClassLabel() {
      return StringDecryptor.decrypt("6f7de8179a2665c191aaed086694ad8f", "fff2a855a3021e20");
   }

   public static SchemaCache getInstance() {
      return INSTANCE;
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
