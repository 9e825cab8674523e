/*
 * Message type holding a repeated list of EventEntry values. A shared default instance is created
 * and registered with GeneratedMessage when the class loads. New messages are built through
 * EventBatchBuilder, which starts from that default. addEventTo appends entries. dynamicMethod
 * answers the runtime's numbered requests for the default instance, a builder, a new instance or
 * the message info.
 */
package app.proto.runtime;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class EventBatch extends GeneratedMessage implements MessageMarker {
    ProtobufList events = GeneratedMessage.emptyProtobufList();
    static final EventBatch DEFAULT_INSTANCE;

    static {
        EventBatch eventBatch = new EventBatch();
        DEFAULT_INSTANCE = eventBatch;
        GeneratedMessage.registerDefaultInstance(EventBatch.class, eventBatch);
    }

    private EventBatch() {
    }

    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder)((GeneratedMessage)DEFAULT_INSTANCE).createBuilder();
    }

    static void addEventTo(EventBatch eventBatch, EventEntry eventEntry) {
        // null check
        eventEntry.getClass();
        ProtobufList protobufList = eventBatch.events;
        // If the current list is not mutable, a mutable copy replaces it before the add, so a list
        // that may be shared is never written.
        if (!protobufList.isMutable()) {
            eventBatch.events = GeneratedMessage.mutableCopy(protobufList);
        }
        eventBatch.events.add(eventEntry);
    }

    public static String getEventInfo() {
        return StringDecryptor.decrypt(
                "e74ce40cbcf0a6296c8b199bc2f9001e",
                "e8c8dd1e567293ce");
    }

    public static String getEventFieldName() {
        return StringDecryptor.decrypt("7879c4155cb50888ecf46720dd5c0e32", "e8c8dd1e567293ce");
    }

    @Override
    protected final Object dynamicMethod(int n, Object object, Object object2) {
        // Cases are keyed on n - 1: n = 6 returns the default instance, n = 5 a new builder, n = 4
        // a new empty message, and n = 3 the message info. n = 1 falls through and returns 1, and
        // any other n returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new EventBatchBuilder(null);
            }
            case 3: {
                return new EventBatch();
            }
            case 2: {
                // The events field name is followed by EventEntry.class; this is the order in
                // which newMessageInfo receives them with the info string.
                Object[] objectArray = new Object[]{EventBatch.getEventFieldName(), EventEntry.class};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, EventBatch.getEventInfo(), objectArray);
            }
            case 0: 
        }
        return (byte) 1;
    }

    public final EventEntry getEvent(int n) {
        return (EventEntry)this.events.get(n);
    }

    /**
     * Returns the list the field holds at the time of the call. A later addEventTo that swaps in a
     * mutable copy is not seen through this reference.
     */
    public final List getEventList() {
        return this.events;
    }
}
