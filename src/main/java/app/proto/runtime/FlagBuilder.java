package app.proto.runtime;

import android.net.Uri;

import obfuscation.runtime.strings.StringDecryptor;

public final class FlagBuilder {
  final Uri uri;
  final String prefix;
  final String suffix;
  final boolean skipGservices;
  final boolean global;
  final boolean readOnly;
  final boolean debug;
  final String packageName;
  final Marker2 context;

  /**
   * Every option starts off, with an empty prefix and suffix.
   */
  public FlagBuilder(Uri uri) {
    this(null, uri, "", "", false, false, false, false, null);
  }

  public final FlagBuilder withoutGservices() {
    // Throws when a prefix is set, but the constructor always stores an empty one.
    if (!this.prefix.isEmpty()) {
      throw new IllegalStateException(getPrefixErrorMessage());
    } else {
      // The result has skipGservices set; readOnly is carried over and the other options are reset.
      return new FlagBuilder(null, this.uri, this.prefix, this.suffix, true, false, this.readOnly, false, null);
    }
  }

  public final Flag doubleFlag(String key, double defaultValue) {
    return new DoubleFlag(this, key, defaultValue, true);
  }

  public final Flag longFlag(String key, long defaultValue) {
    return new LongFlag(this, key, defaultValue, true);
  }

  public final Flag stringFlag(String key, String defaultValue) {
    return new StringFlag(this, key, defaultValue, true);
  }

  public final Flag booleanFlag(String key, boolean defaultValue) {
    return new BooleanValueFlag(this, key, defaultValue, true);
  }

  /**
   * Only uri, skipGservices and readOnly are taken from the arguments; prefix and suffix are always
   * empty, global and debug false, and context and packageName null.
   */
  private FlagBuilder(String pkg, Uri uri, String prefix, String suffix, boolean skipGservices, boolean global, boolean readOnly, boolean debug, Marker2 context) {
    this.uri = uri;
    this.prefix = "";
    this.suffix = "";
    this.skipGservices = skipGservices;
    this.global = false;
    this.readOnly = readOnly;
    this.debug = false;
    this.context = null;
    this.packageName = null;
  }

  public static String getDoubleFlagName() {
    return StringDecryptor.decrypt("b202d2e675400c61d0d226c7f50f24522a417fe47f162fb10ceba9d144be8a0f", "a7c3e2a061a15b44");
  }

  public static String getPrefixErrorMessage() {
    return StringDecryptor.decrypt("341b72d90d38f9d1897fe3ee979a5371cfad640bed53ed150b68393e2e9545fcde0e4ad932a90372a47cb0d6ddbcef54", "a7c3e2a061a15b44");
  }

  public final FlagBuilder copy() {
    // The copy keeps uri, prefix, suffix and skipGservices and always sets readOnly.
    return new FlagBuilder(null, uri, prefix, suffix, skipGservices, false, true, false,  null);
  }
}
