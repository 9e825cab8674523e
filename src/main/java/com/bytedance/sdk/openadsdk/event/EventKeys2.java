/*
 * Builds strings from fixed hex arguments passed to StringDecryptor.decrypt, one static getter per
 * piece, all using the same second argument. getAllEventKeys joins the results of fourteen getters
 * and getEventKeySubset joins five others, in the order written and with no separator, so the
 * boundaries between pieces cannot be recovered from the returned string. Every getter calls
 * decrypt again on each use; nothing is cached, so each call to a join method makes one decrypt
 * call per piece.
 */
package com.bytedance.sdk.openadsdk.event;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Holds only static members; the public constructor does nothing and no instance state exists.
 */
public class EventKeys2 {

    public EventKeys2() {
    }

    /**
     * Fourteen appends; their order fixes the order of the pieces, so reordering the calls changes
     * the returned string even though the same pieces remain.
     */
    public static String getAllEventKeys(){
        StringBuilder allEventKey = new StringBuilder();
        allEventKey.append(getKeyP());
        allEventKey.append(getKeyHh());
        allEventKey.append(getKeyJi());
        allEventKey.append(getKeyX());
        allEventKey.append(getKeyY());
        allEventKey.append(getKeyZl());
        allEventKey.append(getKeyKa());
        allEventKey.append(getKeyE());
        allEventKey.append(getKeyM());
        allEventKey.append(getKeyQ());
        allEventKey.append(getKeyH());
        allEventKey.append(getKeyG());
        allEventKey.append(getKeyL());
        allEventKey.append(getKeyOu());
        return allEventKey.toString();
    }
    /**
     * Three of these five getters pass the same arguments as members of the full list: getKeyPh as
     * getKeyHh, getKeyOd as getKeyQ and getKeyHp as getKeyL. Only getKeyIo and getKeyTu appear
     * here alone.
     */
    public static String getEventKeySubset(){
        StringBuilder eventKeySubset = new StringBuilder();
        eventKeySubset.append(getKeyIo());
        eventKeySubset.append(getKeyPh());
        eventKeySubset.append(getKeyTu());
        eventKeySubset.append(getKeyOd());
        eventKeySubset.append(getKeyHp());
        return eventKeySubset.toString();
    }


    public static String getKeyE() {
        return StringDecryptor.decrypt("2278ea6f80bef7a0695efe7814111255", "4693adeca66e0e3b");
    }

    public static String getKeyH() {
        return StringDecryptor.decrypt("0c0c1d82859d1ad630521bbda3af21e8b23813800c3e9807732ceee5a1b8a26a", "4693adeca66e0e3b");
    }

    public static String getKeyJi() {
        return StringDecryptor.decrypt("348438d58475c13cd00acec78b10006761148a9d7b11408bd047c52287ade69ab9dda08335c9228ae56183ddcd2a6c1b", "4693adeca66e0e3b");
    }

    public static String getKeyKa() {
        return StringDecryptor.decrypt("121457a9caa04d5d5992e09546c78c60", "4693adeca66e0e3b");
    }

    public static String getKeyOd() {
        return StringDecryptor.decrypt("413118ba7ef888d650d74c2fbaeda3c6", "4693adeca66e0e3b");
    }

    public static String getKeyOu() {
        return StringDecryptor.decrypt("a33d8a52bd8300f7c6a303e0098ca707", "4693adeca66e0e3b");
    }

    public static String getKeyP() {
        return StringDecryptor.decrypt("f2a83a83e6e9e8531943652af887018172d48760dec8e895df02ff306cd1a781", "4693adeca66e0e3b");
    }

    public static String getKeyY() {
        return StringDecryptor.decrypt("7bd06896f9608b0b8bf1cbff51948591", "4693adeca66e0e3b");
    }

    public static String getKeyG() {
        return StringDecryptor.decrypt("7f00026b8f4f23775de64b02b7ecf414", "4693adeca66e0e3b");
    }

    public static String getKeyHp() {
        // Same two arguments as getKeyL, so this piece appears in both joined strings.
        return StringDecryptor.decrypt("0c0c1d82859d1ad630521bbda3af21e8ad1808b00bf5f332bd80043ec487338e", "4693adeca66e0e3b");

    }

    public static String getKeyHh() {
        return StringDecryptor.decrypt("daa64d9d2c5e4933e08d33cfc2046638", "4693adeca66e0e3b");
    }

    /**
     * Used only by getEventKeySubset; getAllEventKeys never calls it.
     */
    public static String getKeyIo() {
        return StringDecryptor.decrypt("13202b3a503d0a1b33158c65097b9228", "4693adeca66e0e3b");
    }

    /**
     * Called by getAllEventKeys, while getKeyHp, with the same arguments, is called by
     * getEventKeySubset.
     */
    public static String getKeyL() {
        return StringDecryptor.decrypt("0c0c1d82859d1ad630521bbda3af21e8ad1808b00bf5f332bd80043ec487338e", "4693adeca66e0e3b");
    }

    public static String getKeyM() {
        return StringDecryptor.decrypt("5c70fe519390813bd201f0d6a0c5bdc5", "4693adeca66e0e3b");
    }

    public static String getKeyPh() {
        // Same two arguments as getKeyHh.
        return StringDecryptor.decrypt("daa64d9d2c5e4933e08d33cfc2046638", "4693adeca66e0e3b");
    }

    public static String getKeyQ() {
        // Same two arguments as getKeyOd.
        return StringDecryptor.decrypt("413118ba7ef888d650d74c2fbaeda3c6", "4693adeca66e0e3b");
    }

    /**
     * Used only by getEventKeySubset.
     */
    public static String getKeyTu() {
        return StringDecryptor.decrypt("aa6c8c1faba4ed51fd54b12697fe375b", "4693adeca66e0e3b");
    }

    public static String getKeyX() {
        return StringDecryptor.decrypt("4326616880ad4d0fc707c917d8a2f934", "4693adeca66e0e3b");
    }

    public static String getKeyZl() {
        return StringDecryptor.decrypt("7e1574c8cdb137c43a38dfd300226c1c", "4693adeca66e0e3b");
    }
}
