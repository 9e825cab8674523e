/*
 * Holds a fixed set of static KeyEntry constants, each pairing a numeric id with a string made of
 * one shared prefix followed by a per-key suffix. The prefix and suffixes come from getters that
 * call StringDecryptor.decrypt with the same second argument, and withPrefix joins the two. Every
 * entry is built once during class initialization: the field initializers run first in declaration
 * order, then the static block fills the remaining fields. KeyEntry's fields and constructor are
 * package-private, so ids and values can only be read, and entries created, from code in
 * com.ironsource.sdk.data.
 */
package com.ironsource.sdk.data;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Numbered keys, each built from a shared prefix and an encrypted suffix.
 */

public final class ConfigKeys {
    /**
     * In every entry, the id matches the number in its getter's name, so adding a key means adding
     * a getter plus a line here or in the static block. Each entry costs two decrypt calls at
     * class load.
     */
    public static KeyEntry key2001 = new KeyEntry(2001, withPrefix(getKey2001()));
    public static KeyEntry key2026 = new KeyEntry(2026, withPrefix(getKey2026()));
    public static KeyEntry key2002 = new KeyEntry(2002, withPrefix(getKey2002()));
    public static KeyEntry key2003 = new KeyEntry(2003, withPrefix(getKey2003()));
    public static KeyEntry key2004 = new KeyEntry(2004, withPrefix(getKey2004()));
    public static KeyEntry key2005 = new KeyEntry(2005, withPrefix(getKey2005()));
    public static KeyEntry key2006 = new KeyEntry(2006, withPrefix(getKey2006()));
    public static KeyEntry key2007 = new KeyEntry(2007, withPrefix(getKey2007()));
    public static KeyEntry key2008 = new KeyEntry(2008, withPrefix(getKey2008()));
    public static KeyEntry key2009 = new KeyEntry(2009, withPrefix(getKey2009()));
    public static KeyEntry key2010 = new KeyEntry(2010, withPrefix(getKey2010()));
    public static KeyEntry key2011 = new KeyEntry(2011, withPrefix(getKey2011()));
    public static KeyEntry key2027 = new KeyEntry(2027, withPrefix(getKey2027()));
    public static KeyEntry key2030 = new KeyEntry(2030, withPrefix(getKey2030()));
    public static KeyEntry key2013 = new KeyEntry(2013, withPrefix(getKey2013()));
    public static KeyEntry key2015 = new KeyEntry(2015, withPrefix(getKey2015()));
    public static KeyEntry key2016 = new KeyEntry(2016, withPrefix(getKey2016()));
    public static KeyEntry key2017 = new KeyEntry(2017, withPrefix(getKey2017()));
    public static KeyEntry key2018 = new KeyEntry(2018, withPrefix(getKey2018()));
    /**
     * These six fields have no initializer; the static block below assigns them after all
     * initialized fields above have been built.
     */
    public static KeyEntry key2021;
    public static KeyEntry key2022;
    public static KeyEntry key2023;
    public static KeyEntry key2024;
    public static KeyEntry key2025;
    public static KeyEntry key2031;

    static {
        // the 2020 entry is built but not kept
        new KeyEntry(2020, withPrefix(getKey2020()));
        // Runs after the entry built without a field, keeping the same id-to-getter pairing as the
        // initialized fields.
        key2021 = new KeyEntry(2021, withPrefix(getKey2021()));
        key2022 = new KeyEntry(2022, withPrefix(getKey2022()));
        key2023 = new KeyEntry(2023, withPrefix(getKey2023()));
        key2024 = new KeyEntry(2024, withPrefix(getKey2024()));
        key2025 = new KeyEntry(2025, withPrefix(getKey2025()));
        key2031 = new KeyEntry(2031, withPrefix(getKey2031()));
    }

    /**
     * getPrefix runs on every call, so the prefix is decrypted once per entry: 26 times during
     * class initialization (19 initialized fields plus 7 static-block entries). With suffix S, the
     * result is prefix + S.
     */
    private static String withPrefix(String key) {
        StringBuilder sb = new StringBuilder();
        sb.append(getPrefix());
        sb.append(key);
        return sb.toString();
    }

    /**
     * In this class, called only from the static block for the entry that is not stored.
     */
    public static String getKey2020() {
        return StringDecryptor.decrypt("7f025500f483ff536c01093ec39825e8a9c7c43345d93de4dca66e9762fa1c9e",
                "92676b4fd6c879fe");
    }

    public static String getKey2021() {
        return StringDecryptor.decrypt("3661478b5c4f51234bfd93298de636dc20aaf468360444398eef60b90765ab70",
                "92676b4fd6c879fe");
    }

    public static String getKey2022() {
        return StringDecryptor.decrypt("d736988d2d6966f2a75beea181601858b5c455d69e2fc7873c736f2965758245",
                "92676b4fd6c879fe");
    }

    public static String getKey2023() {
        return StringDecryptor.decrypt("747cd687c835137169d8f679a5a9be9828fdadbe4056285d220b7c0af9395c0d",
                "92676b4fd6c879fe");
    }

    public static String getKey2024() {
        return StringDecryptor.decrypt("cb4e912856a2774feb8c9e756b667bf10ff7bdad268d242f99dc5a2f478d575b",
                "92676b4fd6c879fe");
    }

    public static String getKey2031() {
        return StringDecryptor.decrypt("cfc073da4e6c7e58911ff8f51c72498639592b6519182647a3bff086b73fc5d4",
                "92676b4fd6c879fe");
    }

    public static String getKey2025() {
        return StringDecryptor.decrypt("c0a7080f11c0bccdb39739d66d8ffadc", "92676b4fd6c879fe");
    }

    /**
     * Shared first part of every KeyEntry value, joined by withPrefix.
     */
    public static String getPrefix() {
        return StringDecryptor.decrypt("aa996051d0677ffabe07a7654374ead1", "92676b4fd6c879fe");
    }

    public static String getKey2017() {
        return StringDecryptor.decrypt("e8ffd821940a847d0b10f8bf6b2b2f5c0ff7bdad268d242f99dc5a2f478d575b",
                "92676b4fd6c879fe");
    }

    public static String getKey2001() {
        return StringDecryptor.decrypt("44c731f7b6b24c849e3dd223dbdb4cae", "92676b4fd6c879fe");
    }

    public static String getKey2002() {
        return StringDecryptor.decrypt("9fbd9da979aad52e0dfdd1280a8ecdadd150b444adb026197856b22c39e2ff3a",
                "92676b4fd6c879fe");
    }

    public static String getKey2003() {
        return StringDecryptor.decrypt("9fbd9da979aad52e0dfdd1280a8ecdaddf80d4c06ae8f6a753e700d86379437d",
                "92676b4fd6c879fe");
    }

    public static String getKey2004() {
        return StringDecryptor.decrypt("b4b0f6ac584e28d1a8d8a7c99ef800614bf9a8b01c9dcd1d49bbc4bf5459971d",
                "92676b4fd6c879fe");
    }

    public static String getKey2008() {
        return StringDecryptor.decrypt("3ba8c23fd67289d782ec4da1fbcbf3fec1c89a509ba26a5a61370af32d3eab5e",
                "92676b4fd6c879fe");
    }

    public static String getKey2009() {
        return StringDecryptor.decrypt("de4b9c223f2ad874c63bd6582bdeb493", "92676b4fd6c879fe");
    }

    public static String getKey2010() {
        return StringDecryptor.decrypt("13d2f8f49e3dcb27126dce0e4e6d554f", "92676b4fd6c879fe");
    }

    public static String getKey2011() {
        return StringDecryptor.decrypt("c3fcaf70efbd503de16b0d4574f235d4", "92676b4fd6c879fe");
    }

    public static String getKey2018() {
        return StringDecryptor.decrypt("a4367b907156fd6da3d1deb4acd2a2c90a20b16b1090cef9493380a55c29ed3b",
                "92676b4fd6c879fe");
    }

    public static String getKey2005() {
        return StringDecryptor.decrypt("0298474f37263548229707b0d95efc81", "92676b4fd6c879fe");
    }

    public static String getKey2026() {
        return StringDecryptor.decrypt("1d73ed641623b7182d1486e99f2cf667", "92676b4fd6c879fe");
    }

    public static String getKey2027() {
        return StringDecryptor.decrypt("fa7a2a11235a0be73f7aed7274314d3f", "92676b4fd6c879fe");
    }

    public static String getKey2030() {
        return StringDecryptor.decrypt("86678ccda701ec46eacdc5a6b2eb1263", "92676b4fd6c879fe");
    }

    public static String getKey2006() {
        return StringDecryptor.decrypt("fffe6884c08608d1711c389c81672576", "92676b4fd6c879fe");
    }

    public static String getKey2007() {
        return StringDecryptor.decrypt("6054a65e8d5af9be8ea36da6dd618ead", "92676b4fd6c879fe");
    }

    public static String getKey2015() {
        return StringDecryptor.decrypt("24eacb81cdc5de829d4bfe452b178777deb8fb24d4e1632fad4f15b68761e146",
                "92676b4fd6c879fe");
    }

    public static String getKey2016() {
        return StringDecryptor.decrypt("d625ffe173e1a0e3db6bbd90284d8d8655e4eb46d5ad47ae8a4600d38abdd192",
                "92676b4fd6c879fe");
    }

    public static String getKey2013() {
        return StringDecryptor.decrypt("1d44c017ed9aaa668a2a93100e6166ab614f5d1322136f6b3c75ef1d676aa785",
                "92676b4fd6c879fe");
    }

    /**
     * Immutable in practice: no method here changes id or value after construction, and both are
     * visible only inside the package.
     */
    public static final class KeyEntry {
        int id;
        String value;

        /**
         * Package-private, so only code in this package can create entries.
         */
        KeyEntry(int id, String value) {
            this.id = id;
            this.value = value;
        }
    }

}
