package app.proto.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Numeric conversions, argument checks and value comparisons for script values, following
 * JavaScript conversion rules.
 */
public final class JsValueUtil {
    // JS truncate operation: NaN becomes 0, otherwise round toward zero
    public static double truncate(double d) {
        if (Double.isNaN(d)) {
            return 0.0;
        }
        // Infinities and both zeros pass through unchanged, so -0.0 keeps its sign. Otherwise -2.7
        // gives -2.0 and 2.7 gives 2.0.
        if (Double.isInfinite(d) || d == 0.0) {
            return d;
        }
        double sign = d > 0 ? 1.0 : -1.0;
        return sign * Math.floor(Math.abs(d));
    }

    // JS ToInt32 operation
    public static int toInt32(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d) || d == 0) {
            return 0;
        }
        double sign = d > 0 ? 1.0 : -1.0;
        // Java's % keeps the sign of the dividend before the long is narrowed to int. For example,
        // -1.5 gives -1, 4294967297.0 gives 1, and 3000000000.0 gives -1294967296.
        return (int) (long) (sign * Math.floor(Math.abs(d)) % 4294967296L);
    }

    // Increments the counter variable in the scope; throws if the result exceeds 1000000
    public static int incrementCounter(Scope scope) {
        String key = getCounterKey();
        // A NaN counter becomes 0 after toInt32. At 1000000 the call still succeeds; the next call
        // throws and leaves the stored value unchanged.
        int current = toInt32(scope.lookup(key).asDouble() + 1);
        if (current > 1000000) {
            throw new IllegalStateException(getCounterOverflowMessage());
        }
        scope.assign(key, new DoubleValue((double) current));
        return current;
    }

    // JS ToUint32 operation
    public static long toUint32(double d) {
        // Masking keeps the low 32 bits as a non-negative long, so -1.0 becomes 4294967295.
        return toInt32(d) & 0xFFFFFFFFL;
    }

    // Parses a numeric code into a FunctionName; throws if there is none
    public static FunctionName toFunctionName(String exprStr) {
        FunctionName fn = null;
        if (exprStr != null && !exprStr.isEmpty()) {
            // parseInt throws NumberFormatException on non-numeric text. Null, empty text, or an
            // index that fromIndex maps to null all end in IllegalArgumentException.
            fn = FunctionName.fromIndex(Integer.parseInt(exprStr));
        }
        if (fn == null) {
            throw new IllegalArgumentException(String.format(getArgMismatchFormat(), exprStr));
        }
        return fn;
    }

    // Converts a JS expression to a Java object (or native type)
    public static Object toJavaObject(Expression expr) {
        // NULL_EXPR maps to null, which the list and map conversions then drop. UNDEFINED_EXPR
        // maps to an empty string.
        if (Expression.NULL_EXPR.equals(expr)) {
            return null;
        }
        if (Expression.UNDEFINED_EXPR.equals(expr)) {
            return "";
        }
        if (expr instanceof MapValue) {
            return toJavaMap((MapValue) expr);
        }
        if (expr instanceof IndexedValueMap) {
            ArrayList<Object> list = new ArrayList<>();
            for (Expression e : (Iterable<Expression>) (IndexedValueMap) expr) {
                Object o = toJavaObject(e);
                // Elements that convert to null are skipped, so the list can be shorter than the
                // source.
                if (o != null) list.add(o);
            }
            return list;
        }
        // Numeric values become a Double, everything else a String
        if (!expr.asDouble().isNaN()) {
            return expr.asDouble();
        }
        return expr.asString();
    }

    // Converts a MapValue to a Java Map
    public static Map<String, Object> toJavaMap(MapValue map) {
        Map<String, Object> result = new HashMap<>();
        for (String key : (List<String>) map.keys()) {
            Object o = toJavaObject(map.get(key));
            if (o != null) result.put(key, o);
        }
        return result;
    }

    // Checks that the arguments list has exactly expectedCount elements.
    public static void checkArgCountEquals(String funcName, int expectedCount, List<?> args) {
        if (args.size() != expectedCount) {
            throw new IllegalArgumentException(
                String.format(getArgCountEqualFormat(), funcName, expectedCount, args.size())
            );
        }
    }

    // Checks that the arguments list has at least minimumCount elements.
    public static void checkArgCountAtLeast(String funcName, int minimumCount, List<?> args) {
        if (args.size() < minimumCount) {
            throw new IllegalArgumentException(
                String.format(getArgCountMinFormat(), funcName, minimumCount, args.size())
            );
        }
    }

    // Checks that the arguments list has at most maximumCount elements.
    public static void checkArgCountAtMost(String funcName, int maximumCount, List<?> args) {
        if (args.size() > maximumCount) {
            throw new IllegalArgumentException(
                String.format(getArgCountMaxFormat(), funcName, maximumCount, args.size())
            );
        }
    }

    // Returns true if expression represents a non-negative integer.
    public static boolean isNonNegativeInteger(Expression expr) {
        if (expr == null) {
            return false;
        }
        Double value = expr.asDouble();
        // Positive infinity passes, since floor leaves it unchanged. -0.0 also passes.
        return !value.isNaN() && value >= 0 && value.equals(Math.floor(value));
    }

    // Compares two expressions based on their types and values.
    public static boolean areEqual(Expression a, Expression b) {
        // Compare only if they are of the same type
        if (!a.getClass().equals(b.getClass())) {
            return false;
        }
        // Checks for undefined types
        if ((a instanceof UndefinedValue) || (a instanceof NullValue)) {
            return true;
        }
        // Compare DoubleValue instances
        if (a instanceof DoubleValue) {
            // NaN never equals anything, itself included. Double.equals alone would treat two NaNs
            // as equal.
            if (Double.isNaN(a.asDouble()) || Double.isNaN(b.asDouble())) {
                return false;
            }
            return a.asDouble().equals(b.asDouble());
        }
        // Compare StringValue instances
        if (a instanceof StringValue) {
            return a.asString().equals(b.asString());
        }
        // Compare BooleanValue instances
        if (a instanceof BooleanValue) {
            return a.asBoolean().equals(b.asBoolean());
        }
        // Fallback to reference equality
        return a == b;
    }

    public static String getArgMismatchFormat() {
        return StringDecryptor.decrypt(
                "4badd44720868ce07c4ee201f40f51982703d6fe7ce4615dae945570ff35fdd3",
                "08bfd305a5a205f4");
    }

    public static String getArgCountEqualFormat() {
        return StringDecryptor.decrypt(
                "4346834bfdbd1e1b1b6155d1e120400b1ea10cf1fd95216030916a484f87d78bbec01aee4514f21a46441bdf83b2e833",
                "08bfd305a5a205f4");
    }

    public static String getCounterOverflowMessage() {
        return StringDecryptor.decrypt(
                "6002b9de935caccd127e6d03bf1ef83b2e5a93529eb2fbe9f701a35aa9bc89fe",
                "08bfd305a5a205f4");
    }

    public static String getArgCountMaxFormat() {
        return StringDecryptor.decrypt(
                "4346834bfdbd1e1b1b6155d1e120400bb26a7b85684edd8a394f599fbc88210de58e1558cc3944140233f9dba56f069c41ee2206be40e6dfce3aeed6384f23e4",
                "08bfd305a5a205f4");
    }

    public static String getCounterKey() {
        return StringDecryptor.decrypt(
                "0d286a414b535f79b5cc1bd9f6764ccc",
                "08bfd305a5a205f4");
    }

    public static String getArgCountMinFormat() {
        return StringDecryptor.decrypt(
                "4346834bfdbd1e1b1b6155d1e120400b3872ce0526f9ca791a2f643e06c495306e8716ca83bfbf99b6faa6b246513510ccb94c58b17336bada01112e2db517ce",
                "08bfd305a5a205f4");
    }
}
