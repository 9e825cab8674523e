package app.proto.runtime;

final class LiteExtensionSchema extends ExtensionSchema {
   @Override
   final boolean hasExtensions(ConfigMessage2 configMessage2) {
      // Accepts only ExtendableMessage messages. The other methods cast their argument to that
      // type.
      return configMessage2 instanceof ExtendableMessage;
   }

   @Override
   final FieldSet getExtensions(Object o) {
      FieldSet fieldSet = ((ExtendableMessage)o).fieldSet;
      throw null;
   }

   @Override
   final void makeImmutable(Object o) {
      FieldSet fieldSet = ((ExtendableMessage)o).fieldSet;
      throw null;
   }
}
