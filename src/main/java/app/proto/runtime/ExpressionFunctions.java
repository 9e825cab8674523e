/*
 * Implements the built-in variable, literal and property functions of a small expression language.
 * The constructor registers the handled names in the inherited names collection. evaluate resolves
 * a name to a FunctionName and branches on its ordinal. Each branch receives its arguments
 * unevaluated, checks how many there are, evaluates them through the given Scope in its own order
 * and returns an Expression. The variable branches also read or change the Scope. Names without a
 * branch go to the base class's unsupported handler.
 */
package app.proto.runtime;

import java.util.Iterator;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class ExpressionFunctions extends FunctionBase {
    /**
     * Registers thirteen names, and each one has a matching branch in evaluate.
     */
    protected ExpressionFunctions() {
        names.add(FunctionName.ASSIGN);
        names.add(FunctionName.CONST);
        names.add(FunctionName.CREATE_ARRAY);
        names.add(FunctionName.CREATE_OBJECT);
        names.add(FunctionName.EXPRESSION_LIST);
        names.add(FunctionName.GET);
        names.add(FunctionName.GET_INDEX);
        names.add(FunctionName.GET_PROPERTY);
        names.add(FunctionName.EMPTY);
        names.add(FunctionName.SET_PROPERTY);
        names.add(FunctionName.TYPEOF);
        names.add(FunctionName.NULL);
        names.add(FunctionName.VAR);
    }

    @Override
    public final Expression evaluate(String string, Scope evaluationContext, List list) {
        Expression expression;
        // dispatch on the ordinal of the named function
        switch (JsValueUtil.toFunctionName(string).ordinal()) {
            // Case labels are raw ordinals, so reordering the FunctionName constants would route
            // names to the wrong branch. This branch is TYPEOF: the first matching instanceof test
            // picks the returned name string.
            case 62: {
                JsValueUtil.checkArgCountEquals(FunctionName.TYPEOF.name(), 1, list);
                expression = evaluationContext.evaluate((Expression) list.get(0));
                String typeName;
                if (expression instanceof UndefinedValue) {
                    typeName = decodeString09();
                } else if (expression instanceof BooleanValue) {
                    typeName = decodeString05();
                } else if (expression instanceof DoubleValue) {
                    typeName = decodeString04();
                } else if (expression instanceof StringValue) {
                    typeName = decodeString10();
                } else if (expression instanceof PropertyObject) {
                    typeName = decodeString02();
                } else {
                    // Statements and control signals have no type name here and throw with the
                    // value formatted into the message.
                    if (expression instanceof Statement || expression instanceof ControlSignal) {
                        throw new IllegalArgumentException(String.format(decodeString07(), expression));
                    }
                    // Any other value type, maps included, falls through to this default name.
                    typeName = decodeString15();
                }
                return new StringValue(typeName);
            }
            // NULL takes no arguments and returns the shared UNDEFINED_EXPR.
            case 63: {
                JsValueUtil.checkArgCountEquals(FunctionName.NULL.name(), 0, list);
                return Expression.UNDEFINED_EXPR;
            }
            case 64: {
                // VAR defines each name with UNDEFINED_EXPR, in argument order. Every argument must
                // evaluate to a StringValue, and names before a bad argument stay defined when it
                // throws.
                JsValueUtil.checkArgCountAtLeast(FunctionName.VAR.name(), 1, list);
                Iterator<Expression> iterator = list.iterator();
                while (iterator.hasNext()) {
                    expression = evaluationContext.evaluate(iterator.next());
                    if (expression instanceof StringValue) {
                        evaluationContext.define(expression.asString(), Expression.UNDEFINED_EXPR);
                        continue;
                    }
                    throw new IllegalArgumentException(String.format(decodeString03(), expression.getClass().getCanonicalName()));
                }
                return Expression.UNDEFINED_EXPR;
            }
            // SET_PROPERTY evaluates target, key and value before any check, so their side effects
            // happen even when the target is undefined or null.
            case 58: {
                JsValueUtil.checkArgCountEquals(FunctionName.SET_PROPERTY.name(), 3, list);
                Expression target = evaluationContext.evaluate((Expression) list.get(0));
                expression = evaluationContext.evaluate((Expression) list.get(1));
                Expression value = evaluationContext.evaluate((Expression) list.get(2));
                if (target == Expression.UNDEFINED_EXPR || target == Expression.NULL_EXPR) {
                    throw new IllegalStateException(String.format(decodeString14(), expression.asString(), target.asString()));
                }
                // Array writes need a DoubleValue key, which is truncated by intValue, so a key of
                // 2.7 writes index 2.
                if (target instanceof IndexedValueMap && expression instanceof DoubleValue) {
                    IndexedValueMap array = (IndexedValueMap) target;
                    array.setAt(expression.asDouble().intValue(), value);
                    return value;
                }
                // A target that is neither a numeric-keyed IndexedValueMap nor a KeyValueStore is
                // left unchanged, yet the value is still returned.
                if (target instanceof KeyValueStore) {
                    KeyValueStore object = (KeyValueStore) target;
                    object.put(expression.asString(), value);
                }
                return value;
            }
            case 49: {
                // Unlike NULL above, EMPTY yields NULL_EXPR, and it accepts no arguments.
                JsValueUtil.checkArgCountEquals(FunctionName.EMPTY.name(), 0, list);
                return Expression.NULL_EXPR;
            }
            case 36: 
            case 35: {
                // Two ordinals share this branch, and the count check always reports the
                // GET_PROPERTY name in its error.
                JsValueUtil.checkArgCountEquals(FunctionName.GET_PROPERTY.name(), 2, list);
                expression = evaluationContext.evaluate((Expression) list.get(0));
                Expression key = evaluationContext.evaluate((Expression) list.get(1));
                // The order matters: array index, then object key, then the string key equal to
                // decodeString19() giving the length, then a single character, else UNDEFINED_EXPR. For
                // "abc", key 1 gives "b" and key 3 gives UNDEFINED_EXPR.
                expression = expression instanceof IndexedValueMap && JsValueUtil.isNonNegativeInteger(key) ? ((IndexedValueMap) expression).getAt(key.asDouble().intValue()) : (expression instanceof KeyValueStore ? ((KeyValueStore) expression).get(key.asString()) : (expression instanceof StringValue && decodeString19().equals(key.asString()) ? new DoubleValue((double) expression.asString().length()) : (expression instanceof StringValue && JsValueUtil.isNonNegativeInteger(key) && key.asDouble() < (double) expression.asString().length() ? new StringValue(String.valueOf(expression.asString().charAt(key.asDouble().intValue()))) : Expression.UNDEFINED_EXPR)));
                return expression;
            }
            case 33: {
                JsValueUtil.checkArgCountEquals(FunctionName.GET.name(), 1, list);
                // GET reads a variable whose name is computed at run time. A non-string name
                // throws with its class name, and unknown names are left to Scope.lookup.
                expression = evaluationContext.evaluate((Expression) list.get(0));
                if (!(expression instanceof StringValue)) {
                    throw new IllegalArgumentException(String.format(decodeString17(), expression.getClass().getCanonicalName()));
                }
                return evaluationContext.lookup(expression.asString());
            }
            // EXPRESSION_LIST evaluates every argument in order and yields the last result. A
            // ControlSignal result at any position throws.
            case 24: {
                JsValueUtil.checkArgCountAtLeast(FunctionName.EXPRESSION_LIST.name(), 1, list);
                // The starting value is always overwritten, because at least one argument is
                // required.
                expression = Expression.UNDEFINED_EXPR;
                for (int i = 0; i < list.size(); ++i) {
                    expression = evaluationContext.evaluate((Expression) list.get(i));
                    if (!(expression instanceof ControlSignal)) continue;
                    throw new IllegalStateException(decodeString12());
                }
                // The only branch that breaks instead of returning, so its last result reaches the
                // return after the switch.
                break;
            }
            // CREATE_OBJECT takes alternating keys and values with no fixed count. Zero arguments
            // give an empty map, and an odd count throws with that count. Keys go through
            // asString, so a key of any value type is accepted.
            case 18: {
                MapValue object;
                if (list.isEmpty()) {
                    object = new MapValue();
                } else {
                    if (list.size() % 2 != 0) {
                        throw new IllegalArgumentException(String.format(decodeString11(), list.size()));
                    }
                    object = new MapValue();
                    // Steps by pairs: for four arguments i is 0 then 2. Each key is evaluated
                    // before its value, and duplicate keys are put in order.
                    for (int i = 0; i < list.size() - 1; i += 2) {
                        expression = evaluationContext.evaluate((Expression) list.get(i));
                        Expression value = evaluationContext.evaluate((Expression) list.get(i + 1));
                        // A control signal in either position aborts, and pairs already put stay
                        // in the discarded map.
                        if (expression instanceof ControlSignal || value instanceof ControlSignal) {
                            throw new IllegalStateException(decodeString06());
                        }
                        object.put(expression.asString(), value);
                    }
                }
                return object;
            }
            // CREATE_ARRAY stores the arguments at indices 0 to n-1 in evaluation order. A
            // ControlSignal element throws.
            case 17: {
                IndexedValueMap object;
                if (list.isEmpty()) {
                    object = new IndexedValueMap();
                } else {
                    object = new IndexedValueMap();
                    Iterator<Expression> iterator = list.iterator();
                    for (int i = 0; iterator.hasNext(); ++i) {
                        expression = evaluationContext.evaluate(iterator.next());
                        if (expression instanceof ControlSignal) {
                            throw new IllegalStateException(decodeString16());
                        }
                        // The index counts only evaluated elements, so argument k lands at index
                        // k.
                        object.setAt(i, expression);
                    }
                }
                return object;
            }
            // CONST needs at least one name and value pair and an even count, so three arguments
            // throw with the count. Each name must evaluate to a StringValue before its value is
            // evaluated. defineFrozen is then called, and pairs defined before a failing pair
            // remain in the Scope.
            case 14: {
                JsValueUtil.checkArgCountAtLeast(FunctionName.CONST.name(), 2, list);
                if (list.size() % 2 != 0) {
                    throw new IllegalArgumentException(String.format(decodeString18(), list.size()));
                }
                for (int i = 0; i < list.size() - 1; i += 2) {
                    expression = evaluationContext.evaluate((Expression) list.get(i));
                    if (!(expression instanceof StringValue)) {
                        throw new IllegalArgumentException(String.format(decodeString01(), expression.getClass().getCanonicalName()));
                    }
                    evaluationContext.defineFrozen(expression.asString(), evaluationContext.evaluate((Expression) list.get(i + 1)));
                }
                return Expression.UNDEFINED_EXPR;
            }
            // ASSIGN requires a string name that isDefined already reports. The value expression
            // is not evaluated when either check fails, and on success the assigned value is
            // returned.
            case 3: {
                JsValueUtil.checkArgCountEquals(FunctionName.ASSIGN.name(), 2, list);
                expression = evaluationContext.evaluate((Expression) list.get(0));
                if (!(expression instanceof StringValue)) {
                    throw new IllegalArgumentException(String.format(decodeString08(), expression.getClass().getCanonicalName()));
                }
                if (!evaluationContext.isDefined(expression.asString())) {
                    throw new IllegalArgumentException(String.format(decodeString13(), expression.asString()));
                }
                Expression value = evaluationContext.evaluate((Expression) list.get(1));
                evaluationContext.assign(expression.asString(), value);
                return value;
            }
            default:
                // Names resolved to an ordinal without a branch, including unregistered ones, go
                // to the base class handler.
                return super.unsupported(string);
        }
        return expression;
    }

    /**
     * Each decodeString method returns a string from StringDecryptor.decrypt with this file's
     * shared key argument. They supply the type names, the error message formats and the length
     * key that evaluate uses.
     */
    public static String decodeString01() {
        return StringDecryptor.decrypt("4435cc269a701fa6bfafa0cb097b471873d560217e73de89ae189343d6951e4ca66315ac1743f3528b9ba2ff0390420c", "c46002e357b60625");
    }

    public static String decodeString02() {
        return StringDecryptor.decrypt("6aa2534b6c9dc9ef0569fc98f6533ede", "c46002e357b60625");
    }

    public static String decodeString03() {
        return StringDecryptor.decrypt("4435cc269a701fa6bfafa0cb097b4718c74f93ffa0939d09c8f0a279f4ff7235079dba61068b7bef1138711c17459fdb", "c46002e357b60625");
    }

    public static String decodeString04() {
        return StringDecryptor.decrypt("a52e22a44faaf3b8d0d58c1a81b85bba", "c46002e357b60625");
    }

    public static String decodeString05() {
        return StringDecryptor.decrypt("ffaba69f14e99d79547dc5cfe21181e4", "c46002e357b60625");
    }

    public static String decodeString06() {
        return StringDecryptor.decrypt("155723f392543e2623aa23a538ec7673d1f17565a188b15228f3af2c59b254a8", "c46002e357b60625");
    }

    public static String decodeString07() {
        return StringDecryptor.decrypt("41cda393d3d6bb6b1565e3ba7bf4fbe7d2be0e620f81a6c0e02e3f11a8f9274b6541cc370a45b0fa7cf4b47b2c960bd5", "c46002e357b60625");
    }

    public static String decodeString08() {
        return StringDecryptor.decrypt("4435cc269a701fa6bfafa0cb097b471873089957a5f322fa26bfbef2b05375c0a66315ac1743f3528b9ba2ff0390420c", "c46002e357b60625");
    }

    public static String decodeString09() {
        return StringDecryptor.decrypt("a2b2614ade3d383568f55c5149cf6f0f", "c46002e357b60625");
    }

    public static String decodeString10() {
        return StringDecryptor.decrypt("5f68fd1b6e5800dbe7a8d3371cf2fccb", "c46002e357b60625");
    }

    /**
     * Used as the odd-argument format for CREATE_OBJECT, and receives the argument count.
     */
    public static String decodeString11() {
        return StringDecryptor.decrypt("0d34487209594ad98a321825c00ea1c7c3d85b51eba8efc510d9d85b8884d80635b09d793255b5021b807285e6f861f213dbf1d72b58dfe8946cb060dfa9af3e", "c46002e357b60625");
    }

    public static String decodeString12() {
        return StringDecryptor.decrypt("9845f0474a725728665a5e1923695b4a9db702bc89d9a6ecd9c88d2128c2148df5e5419044a6ed29c7d2998162ba1c8e", "c46002e357b60625");
    }

    public static String decodeString13() {
        return StringDecryptor.decrypt("66cbb0db20bf1806ac27ae4e277f0ef62f954ac77f2dcc82b92b9757eb2d3aabaa1362e7503390af8a272b5f1059945e", "c46002e357b60625");
    }

    /**
     * Format for the SET_PROPERTY error, filled with the key text and then the target text.
     */
    public static String decodeString14() {
        return StringDecryptor.decrypt("69cb84e04452a2fad4243c176bde920f9f05918c457ea46c1a40b26c1a49ab96", "c46002e357b60625");
    }

    public static String decodeString15() {
        return StringDecryptor.decrypt("057c73c0d566478630ef14cff59c2a7e", "c46002e357b60625");
    }

    public static String decodeString16() {
        return StringDecryptor.decrypt("155723f392543e2623aa23a538ec7673edd66b377941b0502149332946fbef307c5fedc923905d223136d039f3171257", "c46002e357b60625");
    }

    public static String decodeString17() {
        return StringDecryptor.decrypt("4435cc269a701fa6bfafa0cb097b47180e0eabcfedb24f849476ebcb4dafd63cb188c49f3529feefa8c1d3cdcb2659cf", "c46002e357b60625");
    }

    public static String decodeString18() {
        return StringDecryptor.decrypt("4ff07a1eac3a86705cc8aec01f27480d2aeb7d3f645c6f0701181a0afe0fec844b17371948a3a9adc0cf8c98298be79fcf20318f19dc8fb6aa85e0953da34272", "c46002e357b60625");
    }

    /**
     * Property key that GET_PROPERTY answers with a string's length.
     */
    public static String decodeString19() {
        return StringDecryptor.decrypt("21d928d8ae7d0196b5fe71f7e390a7b0", "c46002e357b60625");
    }
}
