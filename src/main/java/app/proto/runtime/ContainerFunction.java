/*
 * Script-visible object whose own name and single property name both come from
 * StringDecryptor.decrypt calls. The property is a ReferenceFunction bound to this object, that
 * name and the given KeyTransformer; calling the object itself does nothing.
 */
package app.proto.runtime;

import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class ContainerFunction extends PropertyObject {
   private final KeyTransformer backend;

   public ContainerFunction(String name, KeyTransformer backend) {
      super(getFunctionName());
      this.backend = backend;
      Map properties = this.properties;
      String registeredName = getRegisteredName();
      // The name is fetched once so the map key and the ReferenceFunction's name are the same
      // string.
      properties.put(registeredName, new ReferenceFunction(this, registeredName, backend));
   }

   public static String getFunctionName() {
      return StringDecryptor.decrypt("7e982e1f0dc5fe0eec943ef615b33a4efbf45ad6ce236f52f673915802a5f643", "76b0cd8824419459");
   }

   public static String getRegisteredName() {
      return StringDecryptor.decrypt("1b0ecef8f48fb561252f9ef49cc7c249", "76b0cd8824419459");
   }

   @Override
   public final Expression invoke(Scope scope, List args) {
      return Expression.UNDEFINED_EXPR;
   }
}
