/*
 * A message builder that starts from FieldMessage.DEFAULT_INSTANCE; the constructor ignores its
 * holder argument.
 */
package app.proto.runtime;

public final class FieldBuilder extends BuilderBase implements MessageMarker {
    FieldBuilder(UnusedHolder holder) {
        super(FieldMessage.DEFAULT_INSTANCE);
    }
}
