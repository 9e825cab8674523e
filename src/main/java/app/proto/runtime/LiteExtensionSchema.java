package app.proto.runtime;

final class LiteExtensionSchema extends ExtensionSchema {
   @Override
   final boolean accepts(ConfigMessage2 configMessage2) {
      // Accepts only AbstractRegistry messages. The other methods cast their argument to that
      // type.
      return configMessage2 instanceof AbstractRegistry;
   }

   @Override
   final FieldSet createResult(Object o) {
      FieldSet fieldSet = ((AbstractRegistry)o).fieldSet;
      throw null;
   }

   @Override
   final void process(Object o) {
      FieldSet fieldSet = ((AbstractRegistry)o).fieldSet;
      throw null;
   }
}
