/*
 * Declares lookup, storage and membership by String key for Expression values.
 */
package app.proto.runtime;

/**
 * Pluggable key/value store adapter.
 */
public interface KeyValueStore extends Expression {
  Expression get(String key);
  void put(String key, Expression value);
  boolean contains(String key);
}
