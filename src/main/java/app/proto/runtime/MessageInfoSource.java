package app.proto.runtime;

/**
 * What a schema is built from: the message's default instance, its syntax code (1 or 2) and
 * whether it uses the message-set wire format.
 */
interface MessageInfoSource {
    ConfigMessage2 getSchema();

    int getSyntaxCode();

    boolean isMessageSet();
}
