/*
 * Named wrapper around an Expression, used as a value object. Equality and hashing combine the
 * name with the delegate. unwrap rebuilds the wrapper around the delegate's unwrapped form and
 * keeps the name.
 */
package app.proto.runtime;

import java.util.Iterator;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Pairs a name with a delegate Expression. Every conversion and call throws, so an instance can only be
 * compared, unwrapped or read through its getters.
 */
public final class ControlSignal implements Expression {
   private final Expression delegate;
   private final String name;

   public ControlSignal() {
      // throw null raises a NullPointerException, so this constructor never yields an instance.
      throw null;
   }

   /**
    * The delegate defaults to UNDEFINED_EXPR, so it is never null here.
    */
   public ControlSignal(String name) {
      this.delegate = UNDEFINED_EXPR;
      this.name = name;
   }

   /**
    * Neither argument is checked. equals, hashCode and unwrap all dereference both, so a null name
    * or delegate makes them throw.
    */
   public ControlSignal(String name, Expression delegate) {
      this.delegate = delegate;
      this.name = name;
   }

   @Override
   public final Expression create(String functionName, Scope scope, List args) {
      throw new IllegalStateException(unsupportedCallMessage());
   }

   @Override
   public final Boolean asBoolean() {
      throw new IllegalStateException(booleanErrorMessage());
   }

   @Override
   public final Double asDouble() {
      throw new IllegalStateException(doubleErrorMessage());
   }

   @Override
   public final String asString() {
      throw new IllegalStateException(stringErrorMessage());
   }

   @Override
   public final Iterator propertyKeyIterator() {
      // Returns null rather than an empty iterator, so callers must check before iterating.
      return null;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         // Two signals are equal only when both their names and their delegates are equal.
         return !(o instanceof ControlSignal)
            ? false
            : this.name.equals(((ControlSignal)o).name) && this.delegate.equals(((ControlSignal)o).delegate);
      }
   }

   @Override
   public final int hashCode() {
      // Example: a name hash of 2 and a delegate hash of 5 give 2 * 31 + 5 = 67. Equal signals
      // share both parts, so their hashes match.
      return this.name.hashCode() * 31 + this.delegate.hashCode();
   }

   @Override
   public final Expression unwrap() {
      // Always returns a new object, even when the delegate unwraps to itself.
      return new ControlSignal(this.name, this.delegate.unwrap());
   }

   public static String booleanErrorMessage() {
      return StringDecryptor.decrypt("5aaab45f06efb201fa4c38dba9a41a2978f9001d4d8fa07b89764ed2047436b4", "a17edec7e6dc6ef7");
   }

   public final Expression getDelegate() {
      return this.delegate;
   }

   public final String getName() {
      return this.name;
   }

   public static String doubleErrorMessage() {
      return StringDecryptor.decrypt("5aaab45f06efb201fa4c38dba9a41a29b646310504759bc9c564f0961fce8e11", "a17edec7e6dc6ef7");
   }

   public static String stringErrorMessage() {
      return StringDecryptor.decrypt("5aaab45f06efb201fa4c38dba9a41a29390c9bac8493c4ec965af5a9fc6713ec", "a17edec7e6dc6ef7");
   }

   public static String unsupportedCallMessage() {
      return StringDecryptor.decrypt("f7bc9e5a399a4a4113bab1be1b94d70e30921fda7cc15c1a3f7f833f0a96e927", "a17edec7e6dc6ef7");
   }
}
