package app.proto.runtime;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Function value that invoke returns unchanged, whatever its scope and arguments; the constructor
 * gives the superclass getFunctionName() rather than its own name argument.
 */
final class NoOpFunction extends PropertyObject {
  NoOpFunction(DefaultFunctionRegistry owner, String name) {
    super(getFunctionName());
  }

  public static String getFunctionName() {
    return StringDecryptor.decrypt("b5a6d50328afe163fbec376721cf3039", "6a5e1dc40f4f9a18");
  }

  @Override
  public final Expression invoke(Scope scope, List args) {
    return this;
  }
}
