/*
 * Holds four integers and turns them into a JSON object. The four key names come from the static
 * getters, and each getter calls StringDecryptor.decrypt on every use, so a name is rebuilt on
 * each call and never cached.
 */
package com.bytedance.sdk.component.geometry;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class Bounds {

    public int first = 0;
    public int second = 0;
    public int third = 0;
    public int fourth = 0;


    public Bounds(int f1, int f2, int f3, int f4) {
        first = f1;
        second = f2;
        third = f3;
        fourth = f4;
    }

    /**
     * Any Throwable from put is printed and swallowed, so the caller can get a partly filled
     * object, for example one holding only the first two keys if the third put fails.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(getFirstKey(), first);
            jsonObject.put(getSecondKey(), second);
            jsonObject.put(getThirdKey(), third);
            jsonObject.put(getFourthKey(), fourth);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return jsonObject;
    }


    public static String getFourthKey() {
        return StringDecryptor.decrypt("b315334b91f0e0baff44042d184a3869f6ee60df138ecf344354de9d4dd25e10",
                "dd09b4eb4ceedcd0");
    }

    public static String getFirstKey() {
        return StringDecryptor.decrypt("cccae693e8a8e9257df0cb84f855bbf1",
                "dd09b4eb4ceedcd0");
    }

    public static String getSecondKey() {
        return StringDecryptor.decrypt("c3ac6730a9c826a7f9922247ca5cba85f6ee60df138ecf344354de9d4dd25e10",
                "dd09b4eb4ceedcd0");
    }

    public static String getThirdKey() {
        return StringDecryptor.decrypt("cb83071c55790e7f0ffcdfae89b47d14",
                "dd09b4eb4ceedcd0");
    }

}
