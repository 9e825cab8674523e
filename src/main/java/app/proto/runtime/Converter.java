package app.proto.runtime;

/**
 * Maps a Value to the EvaluationContext it stands for.
 */
interface Converter {
   EvaluationContext convert(Value value);
}
