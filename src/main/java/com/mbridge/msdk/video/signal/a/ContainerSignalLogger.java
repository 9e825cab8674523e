/*
 * Implements the h signal interface by writing each callback to Logger2.d as a debug line and
 * doing nothing else. Each callback builds its text the same way: a prefix from a static helper,
 * then the call's argument, sent under a tag from a matching helper. No state is kept between
 * calls. Every helper calls StringDecryptor.decrypt again on each use, so nothing is cached and no
 * call order is required.
 */
package com.mbridge.msdk.video.signal.a;

import com.mbridge.msdk.foundation.tools.Logger2;

import obfuscation.runtime.strings.StringDecryptor;

// Logs the signal commands; every message text is decrypted at runtime.
public class ContainerSignalLogger implements com.mbridge.msdk.video.signal.h {
    @Override
    public String a() {
        Logger2.d(tagCore(), messageCore());
        return defaultSignal();
    }

    @Override
    public void b(String str) {
        // String.valueOf turns a null prefix into the text "null" instead of throwing; a null str
        // is appended as "null" the same way.
        StringBuilder sb = new StringBuilder(String.valueOf(prefixData()));
        sb.append(str);
        Logger2.d(tagStatus(), sb.toString());
    }

    @Override
    public void c(String str) {
        StringBuilder sb = new StringBuilder(String.valueOf(messagePrefix()));
        sb.append(str);
        Logger2.d(tagMessage(), sb.toString());
    }

    @Override
    public void notifyCloseBtn(int i) {
        // The int is appended in decimal, so 3 gives the prefix followed by "3".
        StringBuilder sb = new StringBuilder(String.valueOf(prefixCode()));
        sb.append(i);
        Logger2.d(tagCloseButton(), sb.toString());
    }

    @Override
    public void toggleCloseBtn(int i) {
        StringBuilder sb = new StringBuilder(String.valueOf(prefixToggle()));
        sb.append(i);
        Logger2.d(tagToggle(), sb.toString());
    }

    @Override
    public void a(String str) {
        StringBuilder sb = new StringBuilder(String.valueOf(prefixSource()));
        sb.append(str);
        Logger2.d(tagSource(), sb.toString());
    }

    /**
     * tagCore and the five other tag helpers pass the same ciphertext and key to decrypt, so they
     * yield one shared tag for every line this class logs.
     */
    public static String tagCore() {
        return StringDecryptor.decrypt("8c9d3863ec613ff92d672602c6219f5c", "ce21809d656bbebb");
    }

    public static String messageCore() {
        return StringDecryptor.decrypt("a6286be1ce19a4494bcecb5cf26561dc6fc5d6c40f04c459d26b2dfa0b993c3e", "ce21809d656bbebb");
    }

    public static String messagePrefix() {
        return StringDecryptor.decrypt("7bd666cab036778149cb1a5d468cea4c466fbb0297ada0d67833934605f92360", "ce21809d656bbebb");
    }

    public static String tagStatus() {
        return StringDecryptor.decrypt("8c9d3863ec613ff92d672602c6219f5c", "ce21809d656bbebb");
    }

    /**
     * Used only by notifyCloseBtn; like every prefix here, it is decrypted again on each log call.
     */
    public static String prefixCode() {
        return StringDecryptor.decrypt("8375aae5a3caec688982e4cd5be97c823b586b517d31589444367e776f654a72", "ce21809d656bbebb");
    }

    public static String tagCloseButton() {
        return StringDecryptor.decrypt("8c9d3863ec613ff92d672602c6219f5c", "ce21809d656bbebb");
    }

    public static String prefixData() {
        return StringDecryptor.decrypt("922d95b204cbf6f1eb9afeec181b611190a4575f57a7812c6f23c2f8ff5616dd", "ce21809d656bbebb");
    }

    public static String tagSource() {
        return StringDecryptor.decrypt("8c9d3863ec613ff92d672602c6219f5c", "ce21809d656bbebb");
    }

    public static String prefixSource() {
        return StringDecryptor.decrypt("0d0b2eaaf2f76073ca76cb81708cde22a11028f264bf8bb079b3b63fe14692a7", "ce21809d656bbebb");
    }

    public static String tagToggle() {
        return StringDecryptor.decrypt("8c9d3863ec613ff92d672602c6219f5c", "ce21809d656bbebb");
    }

    /**
     * This is the value a() returns to its caller, not a log text.
     */
    public static String defaultSignal() {
        return StringDecryptor.decrypt("562f6edb9d2a94adfd604ca407d69099", "ce21809d656bbebb");
    }

    public static String prefixToggle() {
        return StringDecryptor.decrypt("c417f7e2b691a5d30605c58109f802633b586b517d31589444367e776f654a72", "ce21809d656bbebb");
    }

    /**
     * Used by c, which differs from b only in the prefix and tag helpers it calls.
     */
    public static String tagMessage() {
        return StringDecryptor.decrypt("8c9d3863ec613ff92d672602c6219f5c", "ce21809d656bbebb");
    }
}
