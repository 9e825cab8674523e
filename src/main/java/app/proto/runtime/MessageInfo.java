/*
 * Holds a message's schema, info string and object table, and decodes a flags number from the
 * start of the info string. getSyntaxCode and isMessageSet each read a single bit of those flags.
 */
package app.proto.runtime;

final class MessageInfo implements MessageInfoSource {
    private final ConfigMessage2 schema;
    private final String info;
    private final Object[] objects;

    private final int flags;

    MessageInfo(ConfigMessage2 schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        // Decodes the flags from the leading characters of info, 13 bits per character.
        char c = info.charAt(0);
        if (c < '\ud800') {
            this.flags = c;
        } else {
            int result = c & 0x1fff;
            int shift = 13;
            int index = 1;
            while (true) {
                char temp = info.charAt(index);
                if (temp >= '\ud800') {
                    result |= (temp & 0x1fff) << shift;
                    shift += 13;
                    index++;
                } else {
                    this.flags = result | (temp << shift);
                    return;
                }
            }
        }
    }

    final String getInfo() {
        return this.info;
    }

    final Object[] getObjects() {
        return this.objects;
    }

    @Override
    public final ConfigMessage2 getSchema() {
        return this.schema;
    }

    @Override
    public final int getSyntaxCode() {
        // A set bit 0 gives 1 and a clear one gives 2, so flags 3 give 1 and flags 2 give 2.
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    private static final int BIT_VALUE_PROTO2 = 2; 

    @Override
    public final boolean isMessageSet() {
        // Tests bit value 2, so flags 2 or 3 return true and flags 1 return false.
        return (this.flags & BIT_VALUE_PROTO2) == BIT_VALUE_PROTO2;
    }
}
