/*
 * Value object pairing a required Android Context with an optional flags Provider; Flag publishes
 * one as its AppComponent snapshot. equals accepts any AppComponent and compares both parts
 * through its getters, and hashCode mixes the same two parts so equal objects hash alike.
 */
package app.proto.runtime;

import android.content.Context;

import java.util.Objects;

import obfuscation.runtime.strings.StringDecryptor;

final class ContextKey extends AppComponent {
   private final Context context;
   private final Provider flags;

   ContextKey(Context context, Provider flags) {
      // A null context fails here with a NullPointerException carrying nullContextMessage, so
      // getContext never returns null.
      this.context = Objects.requireNonNull(context, nullContextMessage());
      this.flags = flags;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         // Two null providers count as equal; a null on only one side makes the objects unequal.
         return other instanceof AppComponent
            && this.context.equals(((AppComponent)other).getContext())
            && (this.flags == null ? ((AppComponent)other).getFlagsProvider() == null : this.flags.equals(((AppComponent)other).getFlagsProvider()));
      }
   }

   @Override
   public final int hashCode() {
      int contextHash = this.context.hashCode();
      Provider flags = this.flags;
      int flagsHash;
      // A missing provider hashes as 0, which matches equals treating two nulls as equal.
      if (flags == null) {
         flagsHash = 0;
      } else {
         flagsHash = flags.hashCode();
      }

      // The context hash is XORed with 1000003, multiplied by 1000003, and then XORed with the
      // provider hash.
      return (contextHash ^ 1000003) * 1000003 ^ flagsHash;
   }

   @Override
   public final String toString() {
      return openingLabel()
         + this.context.toString()
         + separatorLabel()
         + String.valueOf(this.flags)
         + closingLabel();
   }

   @Override
   final Context getContext() {
      return this.context;
   }

   @Override
   final Provider getFlagsProvider() {
      return this.flags;
   }

   public static String closingLabel() {
      return StringDecryptor.decrypt("ea75e25185fda165307e0469c1e75f09", "8db160de68593e6e");
   }

   public static String nullContextMessage() {
      return StringDecryptor.decrypt("3f305f4f640ba196cbc75c87e7f3b693", "8db160de68593e6e");
   }

   public static String openingLabel() {
      return StringDecryptor.decrypt(
         "46e67493bfe8786212c230778dcf9a1a75c1ade88185927ee199c18ad20c0c3a", "8db160de68593e6e"
      );
   }

   public static String separatorLabel() {
      return StringDecryptor.decrypt(
         "e1edc919cb9c19dd2636e44eb322edef9c2dca4214a6ccfd1e72c68707275528", "8db160de68593e6e"
      );
   }
}
