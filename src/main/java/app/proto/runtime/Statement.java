/*
 * Represents an unevaluated call as an Expression, made of a name and its own copy of the argument
 * list, and compared and hashed by both. Every scalar conversion and create throws
 * IllegalStateException with a message from StringDecryptor, and unwrap returns the statement
 * itself.
 */
package app.proto.runtime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * A statement: a name (an opcode number or a function name) and its unevaluated arguments. It
 * supports no scalar conversion and no creation; two instances are equal when name and items match.
 */
public final class Statement implements Expression {
  private final String name;
  private final ArrayList items;

  public Statement(String name, List items) {
    this.name = name;
    this.items = new ArrayList<>();
    // The copy keeps later changes to the caller's list out of this statement; a null list makes
    // addAll throw NullPointerException.
    this.items.addAll(items);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Statement)) return false;

    Statement that = (Statement) obj;

    // A null name equals only another null name.
    if (name != null ? !name.equals(that.name) : that.name != null) return false;

    return items.equals(that.items);
  }

  @Override
  public final Expression create(String prefix, Scope scope, List params) {
    throw new IllegalStateException(getCreateErrorMessage());
  }

  @Override
  public final int hashCode() {
    // Mixes the same parts that equals compares, using 0 for a null name; for example, a name hash
    // of 2 and an items hash of 5 give 2 * 31 + 5 = 67.
    return (name != null ? name.hashCode() : 0) * 31 + items.hashCode();
  }

  @Override
  public final Boolean asBoolean() {
    throw new IllegalStateException(getAsBooleanErrorMessage());
  }

  @Override
  public final Double asDouble() {
    throw new IllegalStateException(getAsDoubleErrorMessage());
  }

  @Override
  public final String asString() {
    throw new IllegalStateException(getAsStringErrorMessage());
  }

  // This value offers no iterator.
  @Override
  public final Iterator propertyKeyIterator() {
    return null;
  }

  public static String getCreateErrorMessage() {
    return StringDecryptor.decrypt("c9af7db088272617e9b66a031afa222cfd09ff1cdf138d7c909508833f1a8a49d8cb90c47d621f1f87907e059668866d", "29d556e9a636cb0e");
  }

  public static String getAsBooleanErrorMessage() {
    return StringDecryptor.decrypt("6f4fed75a657ebe736e33030bb0d2a747db13ec962ec18ef43de6b3825df68f24ba26d624ab53aea64275836e95dafeb", "29d556e9a636cb0e");
  }

  public static String getAsDoubleErrorMessage() {
    return StringDecryptor.decrypt("6f4fed75a657ebe736e33030bb0d2a742cdccc0158657c3bf4a5d4900eb3db0b7e20183e5b807fbfb5ff4f8069ea8fe0", "29d556e9a636cb0e");
  }

  public static String getAsStringErrorMessage() {
    return StringDecryptor.decrypt("6f4fed75a657ebe736e33030bb0d2a7495c80aa4afec92c35b4a4d0f79f4f602129d64f23c173898a99d3ff635dfab85", "29d556e9a636cb0e");
  }

  public final String getName() {
    return this.name;
  }

  public final ArrayList getItems() {
    // Returns the internal list itself, so changes made through it alter this statement's equality
    // and hash code.
    return this.items;
  }

  @Override
  public final Expression unwrap() {
    return this;
  }
}
