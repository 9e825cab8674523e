/*
 * Generated message holding a single repeated field of NamedListMessage items. dynamicMethod
 * answers the same numbered requests as ConfigMessage3, with FlagsConfigBuilder as its builder.
 * size and getItemsList read the list directly.
 */
package app.proto.runtime;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class EventListMessage extends GeneratedMessage implements MessageMarker {
   static final EventListMessage DEFAULT_INSTANCE = new EventListMessage();
   private ProtobufList items;

   static {
      GeneratedMessage.registerDefaultInstance(EventListMessage.class, DEFAULT_INSTANCE);
   }

   private EventListMessage() {
      // Starts with the list from emptyProtobufList, so size() is 0 on the default instance.
      this.items = GeneratedMessage.emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
      switch (method) {
         case 1:
            return (byte)1;
         case 3:
            // The items slot name is paired with NamedListMessage.class, the element type passed
            // to newMessageInfo.
            Object[] objects = new Object[]{itemsSlot(), NamedListMessage.class};
            return GeneratedMessage.newMessageInfo(
               DEFAULT_INSTANCE,
               messageInfo(),
               objects
            );
         case 4:
            return new EventListMessage();
         case 5:
            return new FlagsConfigBuilder(null);
         case 6:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   public final int size() {
      return this.items.size();
   }

   public static EventListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static String itemsSlot() {
      return StringDecryptor.decrypt("2d811dca22de4ea960145c5f4383eac4", "b8b9ef342ea871c3");
   }

   public static String messageInfo() {
      return StringDecryptor.decrypt("fd5ed766efff2f1610d558a8ae03ae0a", "b8b9ef342ea871c3");
   }

   /**
    * Returns the field itself rather than a copy.
    */
   public final List getItemsList() {
      return this.items;
   }
}
