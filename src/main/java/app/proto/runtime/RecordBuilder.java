/*
 * A list type whose mutable copy at a given capacity is again a RecordBuilder.
 */
package app.proto.runtime;

public interface RecordBuilder extends ProtobufList {
    RecordBuilder mutableCopyWithCapacity(int capacity);
}
