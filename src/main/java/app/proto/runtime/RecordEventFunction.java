/*
 * Script function that records an event from exactly three arguments: a name, a timestamp and a
 * parameter map. It evaluates them, passes them to the StorageHost, and returns UNDEFINED_EXPR.
 */
package app.proto.runtime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class RecordEventFunction extends PropertyObject {
   private final StorageHost recorder;

   public RecordEventFunction(StorageHost recorder) {
      super(getFunctionName());
      this.recorder = recorder;
   }

   public static String getFunctionName() {
      return StringDecryptor.decrypt("baf5ef3d3d95a0f393009220557f6f3fde12284a49165783e793087af8e7f968", "6101fd9039166681");
   }

   @Override
   public final Expression invoke(Scope scope, List args) {
      JsValueUtil.checkArgCountEquals(this.name, 3, args);
      String eventName = scope.evaluate((Expression)args.get(0)).asString();
      // The timestamp is truncated by JsValueUtil.truncate and then cast to long.
      long timestamp = (long)JsValueUtil.truncate(scope.evaluate((Expression)args.get(1)).asDouble());
      Expression paramsValue = scope.evaluate((Expression)args.get(2));
      Map params;
      // A third argument that is not a MapValue is recorded as an empty parameter map rather than
      // treated as an error.
      if (paramsValue instanceof MapValue) {
         params = JsValueUtil.toJavaMap((MapValue)paramsValue);
      } else {
         params = new HashMap();
      }

      this.recorder.addEvent(eventName, timestamp, params);
      return Expression.UNDEFINED_EXPR;
   }
}
