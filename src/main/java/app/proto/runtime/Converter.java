package app.proto.runtime;

/**
 * Maps an Expression to the Scope2 it stands for.
 */
interface Converter {
   Scope2 convert(Expression value);
}
