/*
 * Keeps an original TrackedEvent, a current working event that starts as a clone of it, and a list
 * of events appended in call order. reset swaps in a new original and clears the history, while
 * setCurrent replaces only the current event.
 */
package app.proto.runtime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StorageHost {
   private TrackedEvent original;
   private TrackedEvent current;
   private final List history;

   public StorageHost() {
      // The no-argument form gives original and current separate empty events rather than a clone
      // of one.
      this.original = new TrackedEvent("", 0L, null);
      this.current = new TrackedEvent("", 0L, null);
      this.history = new ArrayList();
   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      // The copy's current is cloned from the original, not from this host's current, and each
      // history entry is cloned individually.
      StorageHost copy = new StorageHost(this.original.clone());
      Iterator iterator = this.history.iterator();

      while(iterator.hasNext()) {
         copy.history.add(((TrackedEvent)iterator.next()).clone());
      }

      return copy;
   }

   public final void reset(TrackedEvent event) {
      this.original = event;
      // Current gets a clone rather than the event itself, so original and current start as
      // distinct objects.
      this.current = event.clone();
      this.history.clear();
   }

   public final void addEvent(String name, long timestamp, Map params) {
      this.history.add(new TrackedEvent(name, timestamp, params));
   }

   public StorageHost(TrackedEvent event) {
      this.original = event;
      this.current = event.clone();
      this.history = new ArrayList();
   }

   public final TrackedEvent getOriginal() {
      return this.original;
   }

   public final TrackedEvent getCurrent() {
      return this.current;
   }

   public final List getHistory() {
      // Returns the live list, so later addEvent and reset calls change what the caller sees.
      return this.history;
   }

   public final void setCurrent(TrackedEvent event) {
      this.current = event;
   }
}
