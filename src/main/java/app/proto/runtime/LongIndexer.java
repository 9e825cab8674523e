/*
 * Extends ProtobufList with positional long reads and mutable copies sized by a given capacity.
 */
package app.proto.runtime;

public interface LongIndexer extends ProtobufList {
    LongIndexer mutableCopyWithCapacity(int i);

    long valueAt(int i);
}
