/*
 * Flag subtype that turns a raw text value into a Boolean, using the true and false patterns from
 * SettingsProviderReader and logging any text that matches neither.
 */
package app.proto.runtime;

import android.util.Log;

import obfuscation.runtime.strings.StringDecryptor;

final class BooleanValueFlag extends Flag {
  BooleanValueFlag(FlagBuilder builder, String name, Boolean defaultValue, boolean flag) {
    super(builder, name, defaultValue, true, null);
  }

  @Override // app.proto.runtime.Flag
  final Object parseValue(Object obj) {
    Boolean bool = null;
    // The true pattern is tested first, so text matching both patterns yields TRUE.
    if (SettingsProviderReader.TRUE_PATTERN.matcher((CharSequence) obj).matches()) {
      bool = Boolean.TRUE;
    } else if (SettingsProviderReader.FALSE_PATTERN.matcher((CharSequence) obj).matches()) {
      bool = Boolean.FALSE;
    } else {
      // Unrecognized text is logged with the flag name and the raw value placed after the two
      // StringDecryptor strings, and null is returned.
      String flagName = super.getFlagName();
      StringBuilder sb = new StringBuilder();
      sb.append(getErrorPrefix());
      sb.append(flagName);
      sb.append(getErrorSuffix());
      sb.append((String) obj);
      Log.e(getLogTag(), sb.toString());
    }
    return bool;
  }

  public static String getErrorSuffix() {
    return StringDecryptor.decrypt("d50ac4404770f1898cde4dd7848ec003", "17a2e0f30d9cabf5");
  }

  public static String getErrorPrefix() {
    return StringDecryptor.decrypt("74ec3826c74a7c99ab97d7d690264a1306ea371df3b411f4d0a9fc5fba2dab53", "17a2e0f30d9cabf5");
  }

  public static String getLogTag() {
    return StringDecryptor.decrypt("176390305ec073943115ac25ae1ef16a", "17a2e0f30d9cabf5");
  }
}
