package app.proto.runtime;

/**
 * Pluggable key/value store adapter.
 */
public interface KeyValueStore {
  /**
   * The interface fixes no result for absent keys; contains checks presence.
   */
  Value get(String key);
  void put(String key, Value value);
  boolean contains(String key);
}
