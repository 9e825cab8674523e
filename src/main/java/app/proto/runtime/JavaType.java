package app.proto.runtime;

/**
 * The Java type that holds a field's value. FieldSet's type check depends on this order.
 */
enum JavaType {
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
