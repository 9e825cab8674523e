/*
 * Unchecked exception whose detail message is the fixed text from getErrorText, produced when each
 * instance is constructed.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class FailureException extends RuntimeException {

  public FailureException(ConfigMessage2 configMessage2) {
    super(getErrorText());
  }

  /**
   * Decodes the text again on every call; nothing is cached.
   */
  public static String getErrorText() {
    return StringDecryptor.decrypt(
        "5b92da324ff6977885b62f22e488fc9905aa117aed9519fab4777c178a610788cf978774d520e26c57b5f5f0eccfefe8ddf8b7e5a82915ac9053393413db665150e206c202dcb2398081db0443ca308749759d85263a5a40db9b537739e8d4653810be071689ef93e8cd9e2d0b3435f3",
        "a34519aff7f43eb8");
  }
}
