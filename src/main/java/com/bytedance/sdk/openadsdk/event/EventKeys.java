/*
 * Concatenates decrypted event-key fragments into two strings, a fourteen-part full sequence and a
 * five-part one, in a fixed order with no separators. Each getter decrypts its own ciphertext
 * under one shared key on every call, so nothing is cached. Three pairs of getters pass identical
 * arguments and return equal text, and each pair contributes one fragment to each string. The
 * class extends ConfigKeys, inheriting its static getters without using them here.
 */
package com.bytedance.sdk.openadsdk.event;

import obfuscation.runtime.strings.StringDecryptor;

public class EventKeys extends ConfigKeys {

    public static String getAllEventKeys() {
        // Reordering these calls changes the result because the pieces are simply concatenated,
        // and a null piece would appear as the text null.
        return getEventKeyMb() +
        getEventKeyAa() +
        getEventKeyWa() +
                getEventKeyGb() +
                getEventKeyQ() +
                getEventKeyMc() +
                getEventKeyGa() +
                getEventKeyQb() +
                getEventKeyFa() +
                getEventKeyHa() +
                getEventKeyMa() +
                getEventKeyZ() +
                getEventKeyS() +
                getEventKeyTa();
    }

    public static String getSubsetEventKeys() {
        // Sa, U and Tb give the same text as Aa, Z and S in the full sequence, while Xa and V
        // appear only here.
        return getEventKeyXa() +
                getEventKeySa() +
                getEventKeyV() +
                getEventKeyU() +
                getEventKeyTb();
    }
    /**
     * All getters in this class pass the same key and differ only in ciphertext.
     */
    public static String getEventKeyFa() {
        return StringDecryptor.decrypt("491822cd5e12d414c58718f361ea62e6","8a7d1f58629dd80f");
    }

    public static String getEventKeyGa() {
        return StringDecryptor.decrypt("bf70a2312909b96dcdda1cc172135b1a","8a7d1f58629dd80f");
    }

    public static String getEventKeyHa() {
        return StringDecryptor.decrypt("c3cbdb02bbd083c199176abfb6251aa3","8a7d1f58629dd80f");
    }

    public static String getEventKeyMa() {
        return StringDecryptor.decrypt("476e467e848c095e9fe9a3a5b331decb02c01a70917da065ab7b6d3bd869f092","8a7d1f58629dd80f");
    }

    public static String getEventKeyQ() {
        return StringDecryptor.decrypt("4ea29045a800440d5b431ebb7a867061","8a7d1f58629dd80f");
    }

    public static String getEventKeyS() {
        return StringDecryptor.decrypt("476e467e848c095e9fe9a3a5b331decb1e42a4d271a6a1575e0a1d97f925af8a","8a7d1f58629dd80f");
    }

    public static String getEventKeyTb() {
        // Same arguments as getEventKeyS, so both return equal strings.
        return StringDecryptor.decrypt("476e467e848c095e9fe9a3a5b331decb1e42a4d271a6a1575e0a1d97f925af8a","8a7d1f58629dd80f");
    }

    public static String getEventKeyTa() {
        return StringDecryptor.decrypt("552de07a1cb7e5c4eff049ea736c78f4","8a7d1f58629dd80f");
    }

    public static String getEventKeyU() {
        // Identical input to getEventKeyZ, so both return the same text.
        return StringDecryptor.decrypt("098adff1e24b38fd0622acb6e36c5ca1","8a7d1f58629dd80f");
    }

    public static String getEventKeyV() {
        return StringDecryptor.decrypt("919530975c2ec58adfc511e7d3c21554","8a7d1f58629dd80f");
    }

    public static String getEventKeyWa() {
        return StringDecryptor.decrypt("2cba35d3005b83def980741bc1278454a659990da2e271e8347e70ff94c917c01756a0ad591efaf8d507c4834bfbfe87","8a7d1f58629dd80f");
    }

    public static String getEventKeyXa() {
        return StringDecryptor.decrypt("897979ef9441526735b9a189a6e5c196","8a7d1f58629dd80f");
    }

    public static String getEventKeyAa() {
        return StringDecryptor.decrypt("60360ae55e2de95ace3bc435de68d5d2","8a7d1f58629dd80f");
    }

    public static String getEventKeyGb() {
        return StringDecryptor.decrypt("5dd49d34e4171c6d51e57a08dc5c680f","8a7d1f58629dd80f");
    }

    public static String getEventKeyMb() {
        return StringDecryptor.decrypt("62f70f0fcb9cbacbd8f2e5ad9b63d5044ca766045eea74866baeb9c8e02e4e48","8a7d1f58629dd80f");
    }

    public static String getEventKeyMc() {
        return StringDecryptor.decrypt("14552b28e98355d5909e0a9af502f530","8a7d1f58629dd80f");
    }

    public static String getEventKeyQb() {
        return StringDecryptor.decrypt("b55f7c4092dbc1ff8dbd53d64bfd1cc3","8a7d1f58629dd80f");
    }

    public static String getEventKeySa() {
        // Decrypts the same input as getEventKeyAa and returns the same fragment.
        return StringDecryptor.decrypt("60360ae55e2de95ace3bc435de68d5d2","8a7d1f58629dd80f");
    }

    public static String getEventKeyZ() {
        return StringDecryptor.decrypt("098adff1e24b38fd0622acb6e36c5ca1","8a7d1f58629dd80f");
    }
}
