/*
 * Builds two composite strings by concatenating decrypted fragments in a fixed order: a
 * fourteen-part primary sequence and a five-part secondary one. Every fragment getter decrypts its
 * own ciphertext with one shared key on each call, so each composite is rebuilt in full whenever
 * it is requested. Several getters pass identical arguments, so they return identical text and the
 * same fragments show up in both composites. EventKeys extends this class and inherits these
 * static getters.
 */
package com.bytedance.sdk.openadsdk.event;

import obfuscation.runtime.strings.StringDecryptor;

public class ConfigKeys {
    public static String getPrimaryConfigKeys() {
    // The fragments are joined with no separator, so changing the order of these calls changes the
    // resulting string; a null fragment would appear as the literal text null.
    return getConfigKeyS() +
            getConfigKeyWb() +
            getConfigKeyMa() +
            getConfigKeyZ() +
            getConfigKeyJc() +
            getConfigKeyE() +
            getConfigKeyJa() +
            getConfigKeyB() +
            getConfigKeyGa() +
            getConfigKeyF() +
            getConfigKeyQb() +
            getConfigKeyWa() +
            getConfigKeyQa() +
            getConfigKeyGb();
}

    public static String getSecondaryConfigKeys() {
        return getConfigKeyJb() +
                getConfigKeyC() +
                getConfigKeyMb() +
                getConfigKeyU() +
                getConfigKeyI();
    }

    /**
     * Every getter here passes the same key argument and only the ciphertext differs between them.
     */
    public static String getConfigKeyC() {
        return StringDecryptor.decrypt("e30f495420cde017b0e775ee1199b1e5","77621367ccfb6850");
    }

    public static String getConfigKeyE() {
        return StringDecryptor.decrypt("e0608b9841e21af21e33dba41ec8f4a5","77621367ccfb6850");
    }

    public static String getConfigKeyGa() {
        return StringDecryptor.decrypt("becb54c64be6eeaa85d9430b094a18aa","77621367ccfb6850");
    }

    public static String getConfigKeyGb() {
        return StringDecryptor.decrypt("f77e938361290b2a4ed2fbb2a8c6e6cf","77621367ccfb6850");
    }

    public static String getConfigKeyJa() {
        return StringDecryptor.decrypt("259a96495773ccdbac51bfe1c9b4521f","77621367ccfb6850");
    }

    public static String getConfigKeyJb() {
        return StringDecryptor.decrypt("47a64d1cc14317e1d3ea10f8dda0ba54","77621367ccfb6850");
    }

    public static String getConfigKeyWa() {
        return StringDecryptor.decrypt("fa0b285e3fba370ee1d587b6a42668c3","77621367ccfb6850");
    }

    /**
     * Identical arguments to getConfigKeyC, so the two always return equal strings.
     */
    public static String getConfigKeyWb() {
        return StringDecryptor.decrypt("e30f495420cde017b0e775ee1199b1e5","77621367ccfb6850");
    }

    public static String getConfigKeyB() {
        return StringDecryptor.decrypt("0f51272b77dee992380fe7e833a79398","77621367ccfb6850");
    }

    public static String getConfigKeyF() {
        return StringDecryptor.decrypt("4138995a2afa10a60c7f67dae0e1fb3c","77621367ccfb6850");
    }

    public static String getConfigKeyI() {
        // Same arguments as getConfigKeyQa, so this fragment in the secondary composite equals
        // that one in the primary.
        return StringDecryptor.decrypt("53201ca1349943721925ef24c53ae552a7bd0c1c36a7c0be31de01d7d30bdce2","77621367ccfb6850");
    }

    public static String getConfigKeyJc() {
        return StringDecryptor.decrypt("a1a83712b84a42f2d1fa94b2155a3f56","77621367ccfb6850");
    }

    public static String getConfigKeyMa() {
        return StringDecryptor.decrypt("c9d9afe3d723c997b5c5bc764955dc0675b7d64089a0604fec5ce416d0a4111ffa63cd8f31e2235b136070f4a5db824e","77621367ccfb6850");
    }

    public static String getConfigKeyMb() {
        return StringDecryptor.decrypt("8384d9a7b8a4f7f9834d99517c239953","77621367ccfb6850");
    }

    public static String getConfigKeyQa() {
        // Shares its input with getConfigKeyI, while getConfigKeyQb uses a different input.
        return StringDecryptor.decrypt("53201ca1349943721925ef24c53ae552a7bd0c1c36a7c0be31de01d7d30bdce2","77621367ccfb6850");
    }

    public static String getConfigKeyQb() {
        return StringDecryptor.decrypt("53201ca1349943721925ef24c53ae55226d8b196e2a557bdf69a95189a8430e2","77621367ccfb6850");
    }

    public static String getConfigKeyS() {
        return StringDecryptor.decrypt("c4cfdfdad4e70af12ea0b9498aed3857f7079de00a26d87f9db824bfc8bc95e8","77621367ccfb6850");
    }

    public static String getConfigKeyU() {
        // Same input as getConfigKeyWa, so this returns the same text.
        return StringDecryptor.decrypt("fa0b285e3fba370ee1d587b6a42668c3","77621367ccfb6850");
    }

    public static String getConfigKeyZ() {
        return StringDecryptor.decrypt("3db163d6f57873de1acb5fecaac1a94e","77621367ccfb6850");
    }
}
