/*
 * Flag whose stored string value is parsed as a long. An unparseable value is logged under the
 * flag's name and turned into null instead of throwing.
 */
package app.proto.runtime;

import android.util.Log;

import obfuscation.runtime.strings.StringDecryptor;

final class LongFlag extends Flag {
    LongFlag(FlagBuilder builder, String name, Long defaultValue, boolean ignoredFlag) {
        // super always receives true and null in these positions, whatever the caller passes for
        // the last parameter.
        super(builder, name, defaultValue, true, null);
    }

    @Override
    final Object parseValue(Object obj) {
        try {
            // For example, "42" yields 42L. A value that is not a String throws
            // ClassCastException, which is not caught here.
            return Long.parseLong((String) obj);
        } catch (NumberFormatException e) {
            String flagName = super.getFlagName();
            // The log line joins the error prefix, the flag name, the suffix and the raw value.
            // The method then returns null, for example for "abc".
            Log.e(logTag(), parseErrorPrefix() + flagName + parseErrorSuffix() + ((String) obj));
            return null;
        }
    }

    public static String parseErrorSuffix() {
        return StringDecryptor.decrypt("b359d9da584e7ad84f8a5844515a6e5f", "3a6bed4b625cd170");
    }

    public static String parseErrorPrefix() {
        return StringDecryptor.decrypt("efe281c014755f00c857f88c9c8f8e9b6668e347ea2633ff134dfa8e82ba06dd", "3a6bed4b625cd170");
    }

    public static String logTag() {
        return StringDecryptor.decrypt("7b3e949fd8456bfbfb069b85f13d0a3e", "3a6bed4b625cd170");
    }
}
