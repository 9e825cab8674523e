/*
 * Interface for values in an expression evaluator. Each value can unwrap itself, convert to a
 * boolean, number or string, list its property keys and create a new expression from a name, a
 * scope and an argument list. The interface also holds shared constants for undefined, null, true,
 * false and empty text, and three control signals.
 */
package app.proto.runtime;

import java.util.Iterator;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public interface Expression {

    static String firstSignalName() {
        return StringDecryptor.decrypt("82df1d76400192459ae485396e5746b4", "93eedc6039912273");
    }

    /**
     * TransformRegistry.applyTransforms starts from UNDEFINED_EXPR, so that is what it returns when
     * given no messages.
     */
    Expression UNDEFINED_EXPR = new UndefinedValue();
    Expression NULL_EXPR = new NullValue();
    /**
     * Each signal name comes from a static method, so the three signal constants are built when
     * the interface initializes.
     */
    Expression FIRST_SIGNAL = new ControlSignal(firstSignalName());

    static String secondSignalName() {
        return StringDecryptor.decrypt("5a005707b328590c58e58207c83fc86e", "93eedc6039912273");
    }

    Expression SECOND_SIGNAL = new ControlSignal(secondSignalName());

    static String thirdSignalName() {
        return StringDecryptor.decrypt("298d934ac59289f2ee6efa2950b1e3a3", "93eedc6039912273");
    }

    Expression THIRD_SIGNAL = new ControlSignal(thirdSignalName());
    Expression TRUE_EXPR = new BooleanValue(Boolean.TRUE);
    Expression FALSE_EXPR = new BooleanValue(Boolean.FALSE);
    /**
     * An empty string value, separate from both NULL_EXPR and UNDEFINED_EXPR.
     */
    Expression EMPTY_TEXT_EXPR = new StringValue("");

    Expression create(String name, Scope context, List args);

    Expression unwrap();

    Boolean asBoolean();

    Double asDouble();

    String asString();

    Iterator propertyKeyIterator();
}
