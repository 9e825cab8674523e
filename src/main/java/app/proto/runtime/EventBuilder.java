/*
 * Fluent builder for RecordMessage: every setter and clear method calls copyOnWrite before handing
 * the builder's instance to a static RecordMessage helper, then returns this for chaining. The
 * fields map as follows: label to string value 2, category to string value 1, amount to the
 * double, timestamp to long value 2 and duration to long value 1.
 */
package app.proto.runtime;

public final class EventBuilder extends BuilderBase implements MessageMarker {
   private EventBuilder() {
      super(RecordMessage.DEFAULT_INSTANCE);
   }

   public final EventBuilder setLabel(String label) {
      this.copyOnWrite();
      RecordMessage.setStringValue2((RecordMessage)this.instance, label);
      return this;
   }

   public final EventBuilder clearAmount() {
      this.copyOnWrite();
      RecordMessage.clearDoubleValue((RecordMessage)this.instance);
      return this;
   }

   public final EventBuilder clearTimestamp() {
      this.copyOnWrite();
      RecordMessage.clearLongValue2((RecordMessage)this.instance);
      return this;
   }

   public final EventBuilder clearLabel() {
      this.copyOnWrite();
      RecordMessage.clearStringValue2((RecordMessage)this.instance);
      return this;
   }

   public final EventBuilder setAmount(double amount) {
      this.copyOnWrite();
      RecordMessage.setDoubleValue((RecordMessage)this.instance, amount);
      return this;
   }

   public final EventBuilder setTimestamp(long timestamp) {
      this.copyOnWrite();
      RecordMessage.setLongValue2((RecordMessage)this.instance, timestamp);
      return this;
   }

   public final EventBuilder setCategory(String category) {
      this.copyOnWrite();
      RecordMessage.setStringValue1((RecordMessage)this.instance, category);
      return this;
   }

   public final EventBuilder setDuration(long duration) {
      this.copyOnWrite();
      RecordMessage.setLongValue1((RecordMessage)this.instance, duration);
      return this;
   }

   /**
    * The token only selects this constructor, which delegates to the private one.
    */
   EventBuilder(BuilderToken token) {
      this();
   }
}
