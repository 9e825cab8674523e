package app.proto.runtime;

/**
 * Maps an Expression to the Scope it stands for.
 */
interface Converter {
   Scope convert(Expression value);
}
