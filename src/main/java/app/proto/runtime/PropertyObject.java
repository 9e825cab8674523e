/*
 * Base class for named script objects that hold a mutable map from keys to Expression properties.
 * Equality and hash code depend only on the name, never on the properties. Lookups through get
 * fall back to UNDEFINED_EXPR. create returns the name as a string for one reserved key and hands
 * every other key to FunctionInvoker. Subclasses supply invoke.
 */
package app.proto.runtime;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class PropertyObject implements Expression, KeyValueStore {

  protected final String name;
  /**
   * Because put removes the key instead of storing null, every value held here is a non-null
   * Expression.
   */
  protected final Map properties = new HashMap();

  public PropertyObject(String name) {
    this.name = name;
  }

  @Override
  public final Expression get(String key) {
    // A missing key yields UNDEFINED_EXPR, never null.
    return !properties.containsKey(key) ? UNDEFINED_EXPR : (Expression) properties.get(key);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PropertyObject)) {
      return false;
    } else {
      PropertyObject object = (PropertyObject) other;
      // Two objects with null names are never equal, even to each other; a single instance still
      // matches itself through the identity check above.
      return this.name != null ? this.name.equals(object.name) : false;
    }
  }

  @Override
  public final void put(String key, Expression statement) {
    // Putting null removes the key, so get then returns UNDEFINED_EXPR and contains returns false.
    if (statement == null) {
      properties.remove(key);
    } else {
      properties.put(key, statement);
    }

  }

  @Override
  public final Expression create(String key, Scope scope, List args) {
    // When key equals the reserved name from getDefaultMethodName, the object's own name is
    // wrapped in a StringValue. Any other key goes to FunctionInvoker.callFunction as a
    // StringValue, along with the scope and arguments.
    return (Expression)
        (getDefaultMethodName().equals(key) ? new StringValue(this.name)
            : FunctionInvoker.callFunction(this, new StringValue(key), scope, args));
  }

  @Override
  public final int hashCode() {
    // Matches equals: the same name gives the same hash, and a null name hashes to 0.
    return this.name != null ? this.name.hashCode() : 0;
  }

  public abstract Expression invoke(Scope scope, List<Expression> args);

  @Override
  public final Boolean asBoolean() {
    return true;
  }

  @Override
  public final Double asDouble() {
    // These objects have no numeric value, so numeric conversion gives NaN, while boolean
    // conversion always gives true.
    return Double.NaN;
  }

  @Override
  public final String asString() {
    return this.name;
  }

  @Override
  public final Iterator propertyKeyIterator() {
    return FunctionInvoker.keyIterator(properties);
  }

  @Override
  public Expression unwrap() {
    return this;
  }

  @Override
  public final boolean contains(String key) {
    return properties.containsKey(key);
  }

  public static String getDefaultMethodName() {
    return StringDecryptor
        .decrypt("1dda36fe65cf8c91ef182e21876c0371", "3be196a0696f0192");
  }

  public final String getName() {
    return name;
  }
}
