/*
 * Flag subtype that parses its raw text with Double.parseDouble, logging and returning null when
 * the text is not a number.
 */
package app.proto.runtime;

import android.util.Log;

import obfuscation.runtime.strings.StringDecryptor;

final class DoubleFlag extends Flag {
  DoubleFlag(FlagBuilder builder, String name, Double defaultValue, boolean flag) {
    super(builder, name, defaultValue, true, null);
  }

  @Override // app.proto.runtime.Flag
  final Object parseValue(Object obj) {
    try {
      // For example, "2.5" gives 2.5 and "1e3" gives 1000.0; surrounding whitespace is ignored by
      // parseDouble.
      return Double.valueOf(Double.parseDouble((String) obj));
    } catch (NumberFormatException unused) {
      // The log line joins the prefix string, the flag name, the suffix string and the raw text,
      // under the tag from getLogTag.
      String flagName = super.getFlagName();
      StringBuilder sb = new StringBuilder();
      sb.append(getErrorPrefix());
      sb.append(flagName);
      sb.append(getErrorSuffix());
      sb.append((String) obj);
      Log.e(getLogTag(), sb.toString());
      return null;
    }
  }

  public static String getLogTag() {
    return StringDecryptor.decrypt("02e19bee11ccacfd0b6db34acc2fa8a6", "01371dade9991078");
  }

  public static String getFlagName2() {
    return StringDecryptor.decrypt("7db9ce2b77909438bc7441e527984262f3e928ab597e03707198d8e99b4ca992", "01371dade9991078");
  }

  public static String getErrorPrefix() {
    return StringDecryptor.decrypt("13ffdd2d79db71e689fa6e98d90c627fc611c3a467e729389ea65ef0c3c4e020", "01371dade9991078");
  }

  public static String getErrorSuffix() {
    return StringDecryptor.decrypt("64c43d9500708f8ebbede894f0c4422f", "01371dade9991078");
  }
}
