/*
 * Builds strings from fixed hex arguments passed to StringDecryptor.decrypt, one static getter per
 * piece, all using the same second argument. getAllParams joins fourteen getter results and
 * getParamSubset joins five, in the order written and with no separator between pieces. Nothing is
 * cached, so every join repeats one decrypt call per piece.
 */
package com.bytedance.sdk.openadsdk.event;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Holds only static members; the public constructor does nothing.
 */
public class ParamKeys {

    public ParamKeys() {
    }

    /**
     * Fourteen appends; reordering them changes the returned string. getKeyWb, getKeyJ and getKeyR
     * here share arguments with getKeyC, getKeyS and getKeyT in the subset.
     */
    public static String getAllParams(){
        StringBuilder allParams = new StringBuilder();
        allParams.append(getKeyW());
        allParams.append(getKeyWb());
        allParams.append(getKeyD());
        allParams.append(getKeyN());
        allParams.append(getKeyGt());
        allParams.append(getKeyK());
        allParams.append(getKeyG());
        allParams.append(getKeyI());
        allParams.append(getKeyB());
        allParams.append(getKeyTj());
        allParams.append(getKeyU());
        allParams.append(getKeyJ());
        allParams.append(getKeyR());
        allParams.append(getKeyZ());
        return allParams.toString();
    }
    /**
     * Of these five, only getKeyO and getKeyM are not matched by a getter with the same arguments
     * in getAllParams.
     */
    public static String getParamSubset(){
        StringBuilder paramSubset = new StringBuilder();
        paramSubset.append(getKeyO());
        paramSubset.append(getKeyC());
        paramSubset.append(getKeyM());
        paramSubset.append(getKeyS());
        paramSubset.append(getKeyT());
       return paramSubset.toString();
    }

    /**
     * Same two arguments as getKeyWb.
     */
    public static String getKeyC() {
        return StringDecryptor.decrypt("fc88890a8992892d43681f13d4d1b25d", "b683645f45a60a87");
    }

    public static String getKeyG() {
        return StringDecryptor.decrypt("f3c39099ba27b56bb58b99ae5606a274", "b683645f45a60a87");
    }

    public static String getKeyGt() {
        return StringDecryptor.decrypt("418c945c493c98cbf668d3d1937574c7", "b683645f45a60a87");
    }

    public static String getKeyI() {
        return StringDecryptor.decrypt("ebca0060c512e9f04825a7dddcd62447", "b683645f45a60a87");
    }

    public static String getKeyK() {
        return StringDecryptor.decrypt("e3cda9cea9c5694a4df653cc5fc8eb55", "b683645f45a60a87");
    }

    public static String getKeyM() {
        return StringDecryptor.decrypt("3fdfc703978d4424399551e39132c6b2", "b683645f45a60a87");
    }

    public static String getKeyN() {
        return StringDecryptor.decrypt("a9af37de6361f69470756624298d6420", "b683645f45a60a87");
    }

    public static String getKeyO() {
        return StringDecryptor.decrypt("cf84ea1b855c68cecd14a6a89ac978ea", "b683645f45a60a87");
    }

    /**
     * Same two arguments as getKeyR.
     */
    public static String getKeyT() {
        return StringDecryptor.decrypt("9c3720589b33b7a3f6d5f834ef82a330f3afbdf9cc9fa7f59868cf3fc7a5637c", "b683645f45a60a87");
    }

    public static String getKeyW() {
        return StringDecryptor.decrypt("d4dd42fec90db653d7aa029a83a00e655367dcac5ed059de3857e1fe3a744563", "b683645f45a60a87");
    }

    public static String getKeyZ() {
        return StringDecryptor.decrypt("92e259dba245591261be71e1849639f4", "b683645f45a60a87");
    }

    public static String getKeyB() {
        return StringDecryptor.decrypt("97591c70f7ed9f48d0f264a2c5c957cb", "b683645f45a60a87");
    }

    /**
     * Same two arguments as getKeyT, and called by getAllParams instead of getParamSubset.
     */
    public static String getKeyR() {
        return StringDecryptor.decrypt("9c3720589b33b7a3f6d5f834ef82a330f3afbdf9cc9fa7f59868cf3fc7a5637c", "b683645f45a60a87");
    }

    public static String getKeyD() {
        return StringDecryptor.decrypt("b1c316144f98ba2979e421ae1a2a3093a705f792681ae912d96e2453bbb9297c34b558302c7766d212ee459530d22442", "b683645f45a60a87");
    }

    public static String getKeyJ() {
        return StringDecryptor.decrypt("28869532b86b9f38e06a754b2e5ec974", "b683645f45a60a87");
    }

    /**
     * Same two arguments as getKeyJ.
     */
    public static String getKeyS() {
        return StringDecryptor.decrypt("28869532b86b9f38e06a754b2e5ec974", "b683645f45a60a87");
    }

    public static String getKeyTj() {
        return StringDecryptor.decrypt("61e17858e4416be6ff53e6bdb537ef72", "b683645f45a60a87");
    }

    public static String getKeyU() {
        return StringDecryptor.decrypt("9c3720589b33b7a3f6d5f834ef82a330c31dae20f87a88c55ec0f692576aac73", "b683645f45a60a87");
    }

    /**
     * Same two arguments as getKeyC, and called by getAllParams instead of getParamSubset.
     */
    public static String getKeyWb() {
        return StringDecryptor.decrypt("fc88890a8992892d43681f13d4d1b25d", "b683645f45a60a87");
    }
}
