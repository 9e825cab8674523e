/*
 * Message with an optional int sequence, whose presence is tracked in bit 0 of bitField, and a
 * repeated list of long event times. Builders change it only through the static access$ helpers,
 * which set the presence bit or copy the list before writing. dynamicMethod answers the runtime's
 * requests for a fresh instance, a ListBuilder, the shared default or the field layout. The
 * default instance is built and registered once, when the class loads.
 */
package app.proto.runtime;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class EntryMessage extends GeneratedMessage implements MessageMarker {
   /**
    * Empty message shared as the template for new builders; dynamicMethod also returns it for
    * ordinal 6.
    */
   static final EntryMessage DEFAULT_INSTANCE;
   int bitField;
   int sequence;
   LongIndexer events = emptyLongList();

   private EntryMessage() {
   }

   public static ListBuilder newBuilder() {
      return (ListBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   // Dispatches on the method ordinal: initialization state, message info, new instance, new builder, default instance.
   @Override
   protected final Object dynamicMethod(int method, Object arg, Object extra) {
      // Shifts the ordinal so that 1 maps to 0: ordinal 4 gives step 3 and a fresh EntryMessage,
      // while 2, 7 or any other unlisted ordinal falls through to null.
      int step = method - 1;
      if (step != 0) {
         if (step != 2) {
            if (step != 3) {
               if (step != 4) {
                  if (step != 5) {
                     arg = null;
                  } else {
                     arg = DEFAULT_INSTANCE;
                  }
               } else {
                  arg = new ListBuilder(null);
               }
            } else {
               arg = new EntryMessage();
            }
         } else {
            // The three names are passed in this fixed order alongside the getInfo string.
            Object[] objects = new Object[]{getFieldName1(), getFieldName2(), getFieldName3()};
            arg = GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, getInfo(), objects);
         }
      } else {
         arg = (byte)1;
      }

      return arg;
   }

   static void access$2700(EntryMessage message, Iterable values) {
      LongIndexer current = message.events;
      // Appends go to a mutable copy whenever the current list reports it is not mutable, so that
      // list itself is never written to.
      if (!current.isMutable()) {
         message.events = GeneratedMessage.mutableCopy(current);
      }

      AbstractMessage.addAll(values, message.events);
   }

   public final int getEventsCount() {
      return this.events.size();
   }

   public final long getEventTime(int index) {
      return this.events.valueAt(index);
   }

   static void access$2900(EntryMessage message, int sequence) {
      // The bit is set alongside the value, so hasSequence reports true even after a sequence of 0
      // is stored.
      message.bitField |= 1;
      message.sequence = sequence;
   }

   public static String getFieldName2() {
      return StringDecryptor.decrypt("2457c8d66afa6833e13cc2ea9425d96a", "cf629d8e63066bdf");
   }

   public static String getFieldName1() {
      return StringDecryptor.decrypt("a19dd8e4b5869c9c03d82fe36c5d0d0c", "cf629d8e63066bdf");
   }

   public static String getFieldName3() {
      return StringDecryptor.decrypt("c0b17bc5c2b0e8e1b653caa5b74857fd", "cf629d8e63066bdf");
   }

   public static String getInfo() {
      return StringDecryptor.decrypt("576aab08a2efac7d7f8bc35d724aa6ca60973fd34d10d56cf0e6e9ec732568c0", "cf629d8e63066bdf");
   }

   public final int getSequence() {
      return this.sequence;
   }

   public final List getEventsList() {
      // Hands out the field itself.
      return this.events;
   }

   public final boolean hasSequence() {
      boolean present;
      if ((this.bitField & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   static {
      EntryMessage instance = new EntryMessage();
      DEFAULT_INSTANCE = instance;
      // Registration lets the runtime look up this default by class.
      GeneratedMessage.registerDefaultInstance(EntryMessage.class, instance);
   }
}
