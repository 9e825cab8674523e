/*
 * Generated message holding an enum-backed level, three strings, a boolean flag and a presence bit
 * field. dynamicMethod answers numbered requests: code 1 gives byte 1, and code 3 builds message
 * info from DEFAULT_INSTANCE, messageInfo() and the slot names. Codes 4 to 6 give a new instance,
 * a builder and the default, and any other code gives null. The getters read the fields directly,
 * and each has-method tests one bit.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class ConfigMessage3 extends GeneratedMessage implements MessageMarker {
   /**
    * This initializer runs before the static block registers the instance, so registration always
    * sees a non-null instance.
    */
   static final ConfigMessage3 DEFAULT_INSTANCE = new ConfigMessage3();
   private int bitField0;
   private int level;
   private String name = "";
   private String title = "";
   private String description = "";
   private boolean flag;

   static {
      GeneratedMessage.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
   }

   private ConfigMessage3() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
      switch (method) {
         case 1:
            return (byte)1;
         case 3:
            // newMessageInfo receives these entries by position, so reordering them changes what
            // each position holds. StatusPredicate.instance sits between the level and flag slot
            // names.
            Object[] objects = new Object[7];
            objects[0] = bitFieldSlot();
            objects[1] = levelSlot();
            objects[2] = StatusPredicate.instance;
            objects[3] = flagSlot();
            objects[4] = nameSlot();
            objects[5] = titleSlot();
            objects[6] = descriptionSlot();
            return GeneratedMessage.newMessageInfo(
               DEFAULT_INSTANCE,
               messageInfo(),
               objects
            );
         case 4:
            return new ConfigMessage3();
         case 5:
            return new MessageBuilder(null);
         case 6:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   public static String titleSlot() {
      return StringDecryptor.decrypt("88343d4da244c91614a4afe08d88dac2", "abbdc994aba44387");
   }

   public static String messageInfo() {
      return StringDecryptor.decrypt("da3a6618400bf3e9c6f229047037b4a5756c34087909cb2ea3accccc4d3ea33262eccc47f5f038d590ab8197fbfb8421", "abbdc994aba44387");
   }

   public static ConfigMessage3 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static String nameSlot() {
      return StringDecryptor.decrypt("d4c0a14d27e4ee7ed51dac49b4d832f1", "abbdc994aba44387");
   }

   public static String bitFieldSlot() {
      return StringDecryptor.decrypt("c3432c4a9091e8d470312537bd9aae3e", "abbdc994aba44387");
   }

   public static String levelSlot() {
      return StringDecryptor.decrypt("5bf6b0171fde75a32e707626c6e845d3", "abbdc994aba44387");
   }

   public static String flagSlot() {
      return StringDecryptor.decrypt("3834117bdb524683724d475086319ab1", "abbdc994aba44387");
   }

   public static String descriptionSlot() {
      return StringDecryptor.decrypt("1a8fff1e0fd4fecd6c40794b2b1f830c", "abbdc994aba44387");
   }

   public final String getName() {
      return this.name;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getTitle() {
      return this.title;
   }

   public final boolean getFlag() {
      return this.flag;
   }

   /**
    * Presence bits: 1 is hasBitField0, 2 is description, 4 is title, 8 is name and 16 is flag.
    * Example: bitField0 = 6 makes hasDescription and hasTitle true and the other three false.
    */
   public final boolean hasBitField0() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasTitle() {
      return (this.bitField0 & 4) != 0;
   }

   public final boolean hasDescription() {
      return (this.bitField0 & 2) != 0;
   }

   public final boolean hasFlag() {
      return (this.bitField0 & 16) != 0;
   }

   public final boolean hasName() {
      return (this.bitField0 & 8) != 0;
   }

   /**
    * The stored number goes through EnumUtil.fromNumber, and a result of 0 is replaced by 1, so
    * this method never returns 0.
    */
   public final int getLevel() {
      int value = EnumUtil.fromNumber(this.level);
      if (value == 0) {
         value = 1;
      }

      return value;
   }
}
