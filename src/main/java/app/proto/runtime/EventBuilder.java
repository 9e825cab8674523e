package app.proto.runtime;

/**
 * Fluent builder for RecordMessage. Every setter and clearer returns this for chaining.
 */
public final class EventBuilder extends BuilderBase implements MessageMarker {
   private EventBuilder() {
      super(RecordMessage.DEFAULT_INSTANCE);
   }

   public final EventBuilder setLabel(String label) {
      // copyOnWrite must precede every mutation, so edits land on the builder's own copy rather
      // than on the instance it started from.
      this.copyOnWrite();
      RecordMessage.access$2800((RecordMessage)this.instance, label);
      return this;
   }

   public final EventBuilder clearCategory() {
      this.copyOnWrite();
      // Clearing resets one field and leaves every other field as it was.
      RecordMessage.access$3500((RecordMessage)this.instance);
      return this;
   }

   public final EventBuilder clearLabel() {
      this.copyOnWrite();
      RecordMessage.access$3300((RecordMessage)this.instance);
      return this;
   }

   public final EventBuilder clearAmount() {
      this.copyOnWrite();
      RecordMessage.access$3100((RecordMessage)this.instance);
      return this;
   }

   public final EventBuilder setAmount(double amount) {
      this.copyOnWrite();
      RecordMessage.access$3400((RecordMessage)this.instance, amount);
      return this;
   }

   public final EventBuilder setTimestamp(long timestamp) {
      this.copyOnWrite();
      RecordMessage.access$3200((RecordMessage)this.instance, timestamp);
      return this;
   }

   public final EventBuilder setCategory(String category) {
      this.copyOnWrite();
      RecordMessage.access$2700((RecordMessage)this.instance, category);
      return this;
   }

   public final EventBuilder setDuration(long duration) {
      this.copyOnWrite();
      RecordMessage.access$3000((RecordMessage)this.instance, duration);
      return this;
   }

   EventBuilder(BuilderToken token) {
      // The token is ignored; this delegates to the private constructor.
      this();
   }
}
