/*
 * Exposes one boolean availability flag, built once at class load; both key strings come from
 * StringDecryptor.decrypt calls, and isAvailable reads the shared static flag.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class ConfigFlag implements AvailabilityFlag {

  /**
   * Built during class initialisation: UriCache supplies the URI for the config key, and
   * copy().booleanFlag declares the flag under the second key, passing false.
   */
  public static final Flag flag = (new FlagBuilder(UriCache.getUri(getConfigKey())))
      .copy().booleanFlag(getDefaultKey(), false);

  public ConfigFlag() {
  }

  @Override
  public final boolean isAvailable() {
    // The cast requires getValue to return a Boolean, which is then unboxed for the result.
    return (Boolean) flag.getValue();
  }

  public static String getConfigKey() {
    return StringDecryptor
        .decrypt(
            "80e46a358737788f088c7b4b56e0973d9ea6df441ab018d79bc2abbd4373a8cc50ef9356f1c3ed3722eee5694eff4a00",
            "d7cda70d87eafb29");
  }


  public static String getDefaultKey() {
    return StringDecryptor.decrypt(
        "4bb55ad05aa3017c7301e8a351624e39ea4705235d32ed56ca50b69164048a93efc674211f5920bee5be2215531dfbd7",
        "d7cda70d87eafb29");
  }
}
