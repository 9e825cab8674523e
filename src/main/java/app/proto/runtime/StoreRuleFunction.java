/*
 * Script function that registers a named callback with a CallbackRegistry. It takes exactly three
 * arguments: a rule name, a TemplateFunction and an options map, validated in that order. It reads
 * a required registered-name entry and an optional timeout from the map, forwards all four values
 * to register, and returns UNDEFINED_EXPR.
 */
package app.proto.runtime;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class StoreRuleFunction extends PropertyObject {
   private final CallbackRegistry sink;

   public StoreRuleFunction(CallbackRegistry sink) {
      super(getFunctionName());
      this.sink = sink;
   }

   public static String getFunctionName() {
      return StringDecryptor.decrypt("0840de1786d312f37f7f408443e67bbfc15be04c1e11f025758fcfe005a5ad34", "484504da024bae55");
   }

   @Override
   public final Expression invoke(Scope scope, List args) {
      JsValueUtil.checkArgCountEquals(this.name, 3, args);
      String ruleName = scope.evaluate((Expression)args.get(0)).asString();
      Expression callback = scope.evaluate((Expression)args.get(1));
      // Each check throws IllegalArgumentException with its own message: typeErrorMessage for a
      // callback that is not a TemplateFunction, mapErrorMessage when options is not a MapValue,
      // and keyErrorMessage when the name key is absent.
      if (callback instanceof TemplateFunction) {
         // The options argument is evaluated only after the callback passes its type check.
         Expression options = scope.evaluate((Expression)args.get(2));
         if (options instanceof MapValue) {
            MapValue optionMap = (MapValue)options;
            String nameKey = nameKey();
            if (optionMap.has(nameKey)) {
               String registeredName = optionMap.get(nameKey).asString();
               String timeoutKey = timeoutKey();
               int timeout;
               // Without a timeout entry, the timeout is 1000; a present entry is read as a double
               // and converted with toInt32.
               if (optionMap.has(timeoutKey)) {
                  double rawTimeout = optionMap.get(timeoutKey).asDouble();
                  timeout = JsValueUtil.toInt32(rawTimeout);
               } else {
                  timeout = 1000;
               }

               // register receives the rule name, the timeout, the callback and the name read from
               // the options.
               this.sink
                  .register(
                     ruleName, timeout, (TemplateFunction)callback, registeredName
                  );
               return Expression.UNDEFINED_EXPR;
            } else {
               throw new IllegalArgumentException(keyErrorMessage());
            }
         } else {
            throw new IllegalArgumentException(mapErrorMessage());
         }
      } else {
         throw new IllegalArgumentException(typeErrorMessage());
      }
   }

   public static String keyErrorMessage() {
      return StringDecryptor.decrypt("052fabce62d50ff1d6b92c29f53939e0d3354082243794693f24c5b9d0e909be", "484504da024bae55");
   }

   public static String mapErrorMessage() {
      return StringDecryptor.decrypt("391a76a06c6edc52492fa53614b8a1f851e9c3d1913fbc451553443422fc58d8", "484504da024bae55");
   }

   public static String nameKey() {
      return StringDecryptor.decrypt("425e0e60d9a02240ce73c1b6cee61de8", "484504da024bae55");
   }

   public static String timeoutKey() {
      return StringDecryptor.decrypt("f6a66f25abb901bbb09a51e516bf90bd", "484504da024bae55");
   }

   public static String typeErrorMessage() {
      return StringDecryptor.decrypt("391a76a06c6edc52492fa53614b8a1f8915138c3ddc6b4853d5d3cce10e658ff", "484504da024bae55");
   }
}
