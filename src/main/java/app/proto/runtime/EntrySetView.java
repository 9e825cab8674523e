/*
 * Set view over a SmallSortedMap's entries that holds no data of its own: contains looks up the
 * entry's key in the map and compares values, add and remove check contains before calling
 * putEntry or remove on the map, and size, clear and iteration go straight to the map.
 */
package app.proto.runtime;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class EntrySetView extends AbstractSet {
   final SmallSortedMap map;

   EntrySetView(SmallSortedMap map, Sentinel sentinel) {
      this.map = map;
   }

   @Override
   public final boolean add(Object object) {
      Map.Entry entry = (Map.Entry)object;
      // A key that maps to a different value is not contained, so it also reaches putEntry and
      // returns true.
      if (!this.contains(entry)) {
         this.map.putEntry((Comparable)entry.getKey(), entry.getValue());
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object object) {
      Map.Entry entry = (Map.Entry)object;
      Object stored = this.map.get(entry.getKey());
      Object value = entry.getValue();
      boolean result = true;
      // Values match by reference or by equals; when map.get returns null for the key, an entry
      // whose value is null counts as contained.
      if (stored != value) {
         if (stored == null) {
            result = false;
         } else {
            result = false;
            if (stored.equals(value)) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final Iterator iterator() {
      return new SortedEntryIterator(this.map, null);
   }

   @Override
   public final boolean remove(Object object) {
      Map.Entry entry = (Map.Entry)object;
      // Removes only when the key's current value equals the entry's value.
      if (this.contains(entry)) {
         this.map.remove(entry.getKey());
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int size() {
      return this.map.size();
   }
}
