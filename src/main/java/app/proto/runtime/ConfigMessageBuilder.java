/*
 * Builder that starts from DurationCountMessage.DEFAULT_INSTANCE. Each setter calls copyOnWrite,
 * writes the duration or count through the DurationCountMessage access helpers, and returns this
 * for chaining.
 */
package app.proto.runtime;

public final class ConfigMessageBuilder extends BuilderBase implements MessageMarker {
   private ConfigMessageBuilder() {
      super(DurationCountMessage.DEFAULT_INSTANCE);
   }

   public final ConfigMessageBuilder setDurationMillis(long value) {
      this.copyOnWrite();
      DurationCountMessage.access$2900((DurationCountMessage)this.instance, value);
      return this;
   }

   public final ConfigMessageBuilder setCount(int count) {
      this.copyOnWrite();
      DurationCountMessage.access$2800((DurationCountMessage)this.instance, count);
      return this;
   }

   ConfigMessageBuilder(BuilderToken unused) {
      super(DurationCountMessage.DEFAULT_INSTANCE);
   }
}
