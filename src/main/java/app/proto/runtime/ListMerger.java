/*
 * Field accessor for list-valued fields read and written at raw offsets through MemoryAccessor.
 * makeImmutableListAt replaces a field's list with a read-only form, and mergeListsAt appends the
 * list at the same offset in a source object onto the target's, first swapping the target for a
 * growable copy when it cannot be appended to.
 */
package app.proto.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ListMerger extends FieldAccessor {
   /**
    * Runtime class of an unmodifiable wrapper around an empty list; only lists of this class or a
    * subclass are treated as already unmodifiable.
    */
   private static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

   @Override
   final void makeImmutableListAt(Object target, long offset) {
      List list = (List)MemoryAccessor.getObject(target, offset);
      if (list instanceof IndexedList) {
         list = ((IndexedList)list).toImmutable();
      } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
         return;
      } else if (list instanceof PrimitiveList && list instanceof ProtobufList) {
         ProtobufList protobufList = (ProtobufList)list;
         if (protobufList.isMutable()) {
            protobufList.makeImmutable();
         }

         return;
      } else {
         list = Collections.unmodifiableList(list);
      }

      MemoryAccessor.putObject(target, offset, list);
   }

   @Override
   final void mergeListsAt(Object target, Object source, long offset) {
      List sourceList = (List)MemoryAccessor.getObject(source, offset);
      int sourceSize = sourceList.size();
      List targetList = (List)MemoryAccessor.getObject(target, offset);
      // make the target list mutable and large enough before appending
      if (targetList.isEmpty()) {
         if (targetList instanceof IndexedList) {
            targetList = new GrowableList(sourceSize);
         } else if (targetList instanceof PrimitiveList && targetList instanceof ProtobufList) {
            targetList = ((ProtobufList)targetList).mutableCopyWithCapacity(sourceSize);
         } else {
            targetList = new ArrayList(sourceSize);
         }

         MemoryAccessor.putObject(target, offset, targetList);
      } else if (unmodifiableListClass.isAssignableFrom(targetList.getClass())) {
         // Unmodifiable and read-only targets are copied into lists sized for both, e.g. 2 + 3 = 5
         // slots for a two-element target and a three-element source.
         ArrayList copy = new ArrayList(targetList.size() + sourceSize);
         copy.addAll(targetList);
         MemoryAccessor.putObject(target, offset, copy);
         targetList = copy;
      } else if (targetList instanceof ReadOnlyList) {
         GrowableList copy = new GrowableList(targetList.size() + sourceSize);
         ReadOnlyList readOnlyList = (ReadOnlyList)targetList;
         // copy.size() is still 0, so the read-only elements are inserted from the start.
         copy.addAll(copy.size(), readOnlyList);
         MemoryAccessor.putObject(target, offset, copy);
         targetList = copy;
      } else if (targetList instanceof PrimitiveList && targetList instanceof ProtobufList) {
         ProtobufList protobufList = (ProtobufList)targetList;
         if (!protobufList.isMutable()) {
            int targetSize = targetList.size();
            targetList = protobufList.mutableCopyWithCapacity(sourceSize + targetSize);
            MemoryAccessor.putObject(target, offset, targetList);
         }
      }

      int mergedSize = targetList.size();
      int appendedSize = sourceList.size();
      // Example: target [a] and source [b, c] end as [a, b, c] in the target field; an empty
      // source leaves the target's elements unchanged.
      if (mergedSize > 0 && appendedSize > 0) {
         targetList.addAll(sourceList);
      }

      // an empty target simply takes over the source list
      if (mergedSize > 0) {
         sourceList = targetList;
      }

      MemoryAccessor.putObject(target, offset, sourceList);
   }

   ListMerger(ReservedHolder holder) {
      super(null);
   }
}
