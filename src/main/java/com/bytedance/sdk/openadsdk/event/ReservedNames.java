/*
 * Checks event names against decrypted constants in two separate ways. isReservedName compares a
 * name against four getters on every call. The public reservedNames set is filled from three other
 * getters once, when the class initializes. The two checks use different getters, so callers must
 * choose the one they need.
 */
package com.bytedance.sdk.openadsdk.event;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import obfuscation.runtime.strings.StringDecryptor;

public class ReservedNames {

    public static boolean isReservedName(String eventName) {
        // The decrypted constant is the receiver of equals, so a null eventName returns false
        // instead of throwing. A call can decrypt up to four strings, stopping at the first match.
        return getReservedNameOne().equals(eventName) || getReservedNameTwoAlt().equals(eventName) ||
                getReservedNameThreeAlt().equals(eventName) || getReservedNameFour().equals(eventName);
    }

    /**
     * Filled once during class initialization, when the three constants are decrypted. If two of
     * them decrypted to equal text, the set would hold fewer than three entries.
     */
    public static final Set<String> reservedNames = new HashSet<>(Arrays.asList(
            getReservedNameZero(),
            getReservedNameTwo(),
            getReservedNameThree()
    ));

    public static String getReservedNameFour() {
        return StringDecryptor.decrypt("b98149e4a153d9afe3c3433a63f592ca","2b7cb73a3ea9e26b");
    }

    public static String getReservedNameTwo() {
        return StringDecryptor.decrypt("ca1c6def99e432db69ca04426329f594","2b7cb73a3ea9e26b");
    }

    public static String getReservedNameOne() {
        return StringDecryptor.decrypt("0b5ebb69c611ce9d15214e55813852b5","2b7cb73a3ea9e26b");
    }

    public static String getReservedNameTwoAlt() {
        return StringDecryptor.decrypt("6d5024b64829ef627391ce4c91619c98","2b7cb73a3ea9e26b");
    }

    public static String getReservedNameThree() {
        return StringDecryptor.decrypt("75bbfb1abc1f17ebe9573b51d8a348d2","2b7cb73a3ea9e26b");
    }

    public static String getReservedNameZero() {
        return StringDecryptor.decrypt("cac4c3936d1c235a267b653707d89472","2b7cb73a3ea9e26b");
    }

    public static String getReservedNameThreeAlt() {
        return StringDecryptor.decrypt("631f82447c80e4d6672998d07673add2","2b7cb73a3ea9e26b");
    }
}
