/*
 * Supplies two lookup keys, each produced by passing a fixed encoded string and key to
 * StringDecryptor.decrypt; the static fields keyA and keyB hold those results, computed once when
 * the class is initialized.
 */
package com.ironsource.sdk.constants;

import obfuscation.runtime.strings.StringDecryptor;

public final class LookupKeys {

    public static String getKeyB() {
        return StringDecryptor.decrypt("b6236704a5b1e60697a955a8b80273bf115f9f1770743548ae53dc8ddf0475ab", "82d392ade9725c31");
    }

    public static String getKeyA() {
        return StringDecryptor.decrypt("40239542921c7b1b8b1ea2df88999057d4c399a4bb3f161f977056c7f93b3ba8", "82d392ade9725c31");
    }

    public static final Object keyA = getKeyA();
    public static final Object keyB = getKeyB();
}
