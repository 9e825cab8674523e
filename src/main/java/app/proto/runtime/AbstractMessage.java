package app.proto.runtime;

import java.util.Collection;
import java.util.List;

/**
 * Root of the message classes: the size a message takes on the wire comes from its schema.
 */
public abstract class AbstractMessage<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> {

    int getSerializedSize(MessageSchema schema) {
        return schema.sizeOf(this);
    }

    /** Appends every value to the list; a null value is rejected before anything is added. */
    protected static void addAll(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element is null.");
            }
        }
        if (values instanceof Collection) {
            list.addAll((Collection) values);
        } else {
            for (Object value : values) {
                list.add(value);
            }
        }
    }
}
