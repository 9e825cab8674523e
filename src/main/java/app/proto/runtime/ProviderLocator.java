/*
 * Holds two ServiceProvider instances fixed at class load: one created reflectively from the class
 * named by getProviderClassName, and a fallback constructed directly. Callers choose between them
 * through the two package-level getters.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

final class ProviderLocator {
   private static final ServiceProvider loaded;
   private static final ServiceProvider fallback;

   /**
    * May return null, so callers need a null check or should use getFallback.
    */
   static ServiceProvider getLoaded() {
      return loaded;
   }

   static ServiceProvider getFallback() {
      return fallback;
   }

   public static String getProviderClassName() {
      return StringDecryptor.decrypt("894063ef1e4cfdd09ccd74c58c39d7891f36cd526c850879ec3a5843335bef8cda3b6211bc3f95f9b360b0b03f247a47", "0412127b515cb89f");
   }

   static {
      // Loads the provider reflectively; stays null when it is unavailable.
      Object instance;
      try {
         // Catching Exception also covers a missing no-arg constructor, a constructor that throws
         // and a class that is not a ServiceProvider; Errors are not caught.
         instance = (ServiceProvider)Class.forName(getProviderClassName()).getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         instance = null;
      }

      loaded = (ServiceProvider)instance;
      fallback = new ServiceProvider();
   }
}
