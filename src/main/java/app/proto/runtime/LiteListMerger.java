package app.proto.runtime;

import java.util.List;

/**
 * Works on ProtobufList fields that MemoryAccessor reads and writes at a raw offset: one method
 * freezes such a list, the other merges another object's list into this object's list.
 */
final class LiteListMerger extends FieldAccessor {
  @Override
  final void makeImmutableListAt(Object obj, long offset) {
    ProtobufList list = (ProtobufList) MemoryAccessor.getObject(obj, offset);
    list.makeImmutable();
  }

  @Override
  final void mergeListsAt(Object thisObj, Object otherObj, long offset) {
    ProtobufList myValue = (ProtobufList) MemoryAccessor.getObject(thisObj, offset);
    List otherValue = (ProtobufList) MemoryAccessor.getObject(otherObj, offset);
    int myValueSize = myValue.size();
    int otherValueSize = otherValue.size();
    // When both lists are non-empty, an immutable list is first swapped for a mutable copy sized
    // for both, then takes the other's items. If this list is empty, the other list object itself
    // is stored, so both messages share it.
    if (myValueSize > 0 && otherValueSize > 0) {
      if (!myValue.isMutable()) {
        int newCapacity = otherValueSize + myValueSize;
        myValue = myValue.mutableCopyWithCapacity(newCapacity);
      }
      myValue.addAll(otherValue);
    }
    List merged = myValueSize > 0 ? myValue : otherValue;
    MemoryAccessor.putObject(thisObj, offset, merged);
  }

  LiteListMerger(ListMergerHolder holder) {
    super(null);
  }
}
