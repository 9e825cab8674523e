/*
 * Hands out one shared SimpleDateFormat, built from the pattern getDatePattern returns and the
 * default locale, and reuses it on every later call.
 */
package com.ralnevan.insight.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import obfuscation.runtime.strings.StringDecryptor;

public class DateFormatHolder {

    private static DateFormat dateFormat;

    public static String getDatePattern() {
        return StringDecryptor.decrypt("0e81901c165a2c5aca797e6fc70a60c09d94d1bb0d5102eb2fdbbded8a316885",
                "2f0ba1035d974786");
    }

    public static DateFormat getDateFormat() {
        // The instance is built only on the first call, so later changes to the default locale do
        // not affect it.
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(getDatePattern(), Locale.getDefault());
        }
        return dateFormat;
    }
}
