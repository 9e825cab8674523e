package app.proto.runtime;

import java.util.List;

import ufe76u2c8u2d1u640u2be.u2ceu2bfu1d62u674u2bcu2071.uff9eu1d35u2cau2ceu2caufe73.StringDecryptor;

/**
 * A function object whose invocation ignores scope and arguments and yields itself.
 */
final class NoOpFunction extends PropertyObject {
  NoOpFunction(Owner owner, String name) {
    super(getFunctionName());
  }

  public static String getFunctionName() {
    return StringDecryptor.ˊᵢ("b5a6d50328afe163fbec376721cf3039", "6a51fbbc89dd0dfd");
  }

  @Override
  public final Expression invoke(Scope2 scope, List args) {
    return this;
  }
}
