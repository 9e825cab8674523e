/*
 * Script-callable 32-bit bitwise operations: AND, left shift, NOT, OR, signed right shift,
 * unsigned right shift and XOR. The constructor registers seven FunctionName entries. evaluate
 * maps the called name to its FunctionName ordinal and checks the argument count. It then
 * evaluates each argument expression through the Scope, converts the doubles to integers, and
 * returns the result as a DoubleValue.
 */
package app.proto.runtime;

import java.util.List;

public final class BitwiseFunctions extends FunctionBase {
   /**
    * Registers the seven names this object answers to; any other name reaching evaluate falls
    * through to super.unsupported.
    */
   public BitwiseFunctions() {
      this.names.add(FunctionName.f);
      this.names.add(FunctionName.g);
      this.names.add(FunctionName.h);
      this.names.add(FunctionName.i);
      this.names.add(FunctionName.j);
      this.names.add(FunctionName.k);
      this.names.add(FunctionName.l);
   }

   @Override
   public final Expression evaluate(String name, Scope scope, List args) {
      // Ordinals 4 through 10 are matched in turn, and each branch validates arity under the name
      // it handles, so the mapping depends on FunctionName's declaration order.
      int ordinal = JsValueUtil.toFunctionName(name).ordinal();
      if (ordinal == 4) {
         JsValueUtil.checkArgCountEquals(FunctionName.f.name(), 2, args);
         int left = JsValueUtil.toInt32(scope.evaluate((Expression)args.get(0)).asDouble());
         int right = JsValueUtil.toInt32(scope.evaluate((Expression)args.get(1)).asDouble());
         return new DoubleValue((double)(left & right));
      } else if (ordinal == 5) {
         JsValueUtil.checkArgCountEquals(FunctionName.g.name(), 2, args);
         int value = JsValueUtil.toInt32(scope.evaluate((Expression)args.get(0)).asDouble());
         long shift = JsValueUtil.toUint32(scope.evaluate((Expression)args.get(1)).asDouble());
         // Only the low five bits of the shift count are used, so a count of 33 shifts by 1, since
         // 31 & 33 = 1.
         return new DoubleValue((double)(value << (int)(31L & shift)));
      } else if (ordinal == 6) {
         JsValueUtil.checkArgCountEquals(FunctionName.h.name(), 1, args);
         int value = JsValueUtil.toInt32(scope.evaluate((Expression)args.get(0)).asDouble());
         return new DoubleValue((double)(~value));
      } else if (ordinal == 7) {
         JsValueUtil.checkArgCountEquals(FunctionName.i.name(), 2, args);
         int left = JsValueUtil.toInt32(scope.evaluate((Expression)args.get(0)).asDouble());
         int right = JsValueUtil.toInt32(scope.evaluate((Expression)args.get(1)).asDouble());
         return new DoubleValue((double)(left | right));
      } else if (ordinal == 8) {
         JsValueUtil.checkArgCountEquals(FunctionName.j.name(), 2, args);
         int value = JsValueUtil.toInt32(scope.evaluate((Expression)args.get(0)).asDouble());
         long shift = JsValueUtil.toUint32(scope.evaluate((Expression)args.get(1)).asDouble());
         return new DoubleValue((double)(value >> (int)(31L & shift)));
      } else if (ordinal == 9) {
         JsValueUtil.checkArgCountEquals(FunctionName.k.name(), 2, args);
         // The value is read with toUint32 into a long rather than with toInt32, so the result is
         // not sign-extended. If toUint32 yields 4294967295, a shift of 0 returns 4294967295.0
         // rather than -1.
         long value = JsValueUtil.toUint32(scope.evaluate((Expression)args.get(0)).asDouble());
         long shift = JsValueUtil.toUint32(scope.evaluate((Expression)args.get(1)).asDouble());
         return new DoubleValue((double)(value >>> (int)(31L & shift)));
      } else if (ordinal == 10) {
         JsValueUtil.checkArgCountEquals(FunctionName.l.name(), 2, args);
         int left = JsValueUtil.toInt32(scope.evaluate((Expression)args.get(0)).asDouble());
         int right = JsValueUtil.toInt32(scope.evaluate((Expression)args.get(1)).asDouble());
         return new DoubleValue((double)(left ^ right));
      } else {
         return super.unsupported(name);
      }
   }
}
