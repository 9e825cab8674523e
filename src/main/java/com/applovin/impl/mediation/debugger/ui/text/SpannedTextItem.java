/*
 * Wraps a plain string in a SpannedString as a debugger list item, and its toString puts a prefix
 * and suffix around that text; both come from StringDecryptor.decrypt, with a fixed hex string and
 * key, on each call.
 */
package com.applovin.impl.mediation.debugger.ui.text;

import android.text.SpannedString;

import obfuscation.runtime.strings.StringDecryptor;

public class SpannedTextItem extends DebuggerListItem {
    public SpannedTextItem(final String plainText) {
        super(b_2.b);
        d = new SpannedString(plainText);
    }

    public static String getPrefix() {
        return StringDecryptor.decrypt(
                "9818fce7f0911cfbed4225237602dac23ae6eb23a87da53ca05d8938cd77ae54",
                "8cabf7e0d0c8ab81");
                
    }

    public static String getSuffix() {
        return StringDecryptor.decrypt(
                "984dddba85ecdbd14d653bc9fb3c606e",
                "8cabf7e0d0c8ab81");
                
    }

    @Override
    public String toString() {
        // Neither getPrefix nor getSuffix caches its result, so each toString call runs
        // StringDecryptor.decrypt twice.
        return getPrefix() + d + getSuffix();
    }
}
