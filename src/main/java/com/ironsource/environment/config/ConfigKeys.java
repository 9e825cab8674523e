/*
 * Builds, per instance, a list of 70 strings, each returned by one of the static decryptKey
 * methods through StringDecryptor.decrypt with its own fixed first argument and a second argument
 * all of them share. Constructing the class calls every one of those methods once, in the order
 * set by the keys initializer rather than by their numbers. The methods keep no state and compute
 * their string again on each call.
 */
package com.ironsource.environment.config;

import kotlin.collections.CollectionsKt;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class ConfigKeys {
    // Keys that are picked from the collected data
    final List<String> keys = CollectionsKt.listOf(new String[]{decryptKey59(), decryptKey50(), decryptKey31(), decryptKey12(), decryptKey45(), decryptKey03(), decryptKey36(), decryptKey48(), decryptKey42(), decryptKey52(), decryptKey68(), decryptKey53(), decryptKey35(), decryptKey54(), decryptKey30(), decryptKey67(), decryptKey51(), decryptKey32(), decryptKey20(), decryptKey56(), decryptKey60(), decryptKey14(), decryptKey26(), decryptKey64(), decryptKey19(), decryptKey70(), decryptKey33(), decryptKey61(), decryptKey29(), decryptKey13(), decryptKey01(), decryptKey65(), decryptKey40(), decryptKey37(), decryptKey07(), decryptKey24(), decryptKey16(), decryptKey62(), decryptKey06(), decryptKey55(), decryptKey15(), decryptKey17(), decryptKey02(), decryptKey09(), decryptKey28(), decryptKey22(), decryptKey10(), decryptKey69(), decryptKey39(), decryptKey05(), decryptKey57(), decryptKey11(), decryptKey46(), decryptKey44(), decryptKey66(), decryptKey21(), decryptKey47(), decryptKey34(), decryptKey63(), decryptKey04(), decryptKey27(), decryptKey49(), decryptKey43(), decryptKey23(), decryptKey38(), decryptKey18(), decryptKey58(), decryptKey41(), decryptKey08(), decryptKey25()});

    /**
     * Fills index 30 of keys; like its siblings, it passes the shared second argument and caches
     * nothing.
     */
    public static String decryptKey01() {
        return StringDecryptor.decrypt("6a37d3f70d9ff68dfc245c901eae0f8e", "4728a46226bfc71c");
    }

    /**
     * Fills index 42 of keys.
     */
    public static String decryptKey02() {
        return StringDecryptor.decrypt("f171f4caeaa84b68df6eb06a2ffeffd6", "4728a46226bfc71c");
    }

    /**
     * Fills index 5 of keys.
     */
    public static String decryptKey03() {
        return StringDecryptor.decrypt("584a2cb796b588abc6962a5e4898da68", "4728a46226bfc71c");
    }

    /**
     * Fills index 59 of keys.
     */
    public static String decryptKey04() {
        return StringDecryptor.decrypt("288ca0202c29827043685d5234e26ad8", "4728a46226bfc71c");
    }

    /**
     * Fills index 49 of keys.
     */
    public static String decryptKey05() {
        return StringDecryptor.decrypt("de591159893b0f76b1a71dabb3d1b247", "4728a46226bfc71c");
    }

    /**
     * Fills index 38 of keys.
     */
    public static String decryptKey06() {
        return StringDecryptor.decrypt("271e2b617af02f2fefbfbe692f8919d2", "4728a46226bfc71c");
    }

    /**
     * Fills index 34 of keys.
     */
    public static String decryptKey07() {
        return StringDecryptor.decrypt("748b9ca41589af98352e9e3d1d2f33cc", "4728a46226bfc71c");
    }

    /**
     * Fills index 68 of keys.
     */
    public static String decryptKey08() {
        return StringDecryptor.decrypt("03b9b8b81bf0cc37aa7eabeb64175fdb", "4728a46226bfc71c");
    }

    /**
     * Fills index 43 of keys.
     */
    public static String decryptKey09() {
        return StringDecryptor.decrypt("f8da1f9230b9f45072c56186a58dbb59", "4728a46226bfc71c");
    }

    /**
     * Fills index 46 of keys.
     */
    public static String decryptKey10() {
        return StringDecryptor.decrypt("b559462bbc4956b5d7e2d88e170a4a99", "4728a46226bfc71c");
    }

    /**
     * Fills index 51 of keys.
     */
    public static String decryptKey11() {
        return StringDecryptor.decrypt("4779d830e07a9511943dc1fe72612d73", "4728a46226bfc71c");
    }

    /**
     * Fills index 3 of keys.
     */
    public static String decryptKey12() {
        return StringDecryptor.decrypt("1419c7378360de6ffb474e05021b081b", "4728a46226bfc71c");
    }

    /**
     * Fills index 29 of keys.
     */
    public static String decryptKey13() {
        return StringDecryptor.decrypt("5ea7a5a18459027a80832a7a35c2038b", "4728a46226bfc71c");
    }

    /**
     * Fills index 21 of keys.
     */
    public static String decryptKey14() {
        return StringDecryptor.decrypt("0b4d5017402e895a474b35626558a068", "4728a46226bfc71c");
    }

    /**
     * Fills index 40 of keys.
     */
    public static String decryptKey15() {
        return StringDecryptor.decrypt("dedebd0abb8ab41a61e6c489eeda4186", "4728a46226bfc71c");
    }

    /**
     * Fills index 36 of keys.
     */
    public static String decryptKey16() {
        return StringDecryptor.decrypt("f3f575fba82497b4f49612a474e55b3e", "4728a46226bfc71c");
    }

    /**
     * Fills index 41 of keys.
     */
    public static String decryptKey17() {
        return StringDecryptor.decrypt("0d7076b728a95fb178bffdc5933d99f7", "4728a46226bfc71c");
    }

    /**
     * Fills index 65 of keys.
     */
    public static String decryptKey18() {
        return StringDecryptor.decrypt("9930190e20ff3e00a6ccf8ff23cc5bca", "4728a46226bfc71c");
    }

    /**
     * Fills index 24 of keys.
     */
    public static String decryptKey19() {
        return StringDecryptor.decrypt("caacbf81fc50b31a7441a43f2b54d51c", "4728a46226bfc71c");
    }

    /**
     * Fills index 18 of keys.
     */
    public static String decryptKey20() {
        return StringDecryptor.decrypt("999cf352994bbed73a6af26e4b2221a6", "4728a46226bfc71c");
    }

    /**
     * Fills index 55 of keys.
     */
    public static String decryptKey21() {
        return StringDecryptor.decrypt("7e08a55b5ad3fd8d33c7c37d4754940a", "4728a46226bfc71c");
    }

    /**
     * Fills index 45 of keys.
     */
    public static String decryptKey22() {
        return StringDecryptor.decrypt("48da5674a17afc62ea41c2ca2300acce", "4728a46226bfc71c");
    }

    /**
     * Fills index 63 of keys.
     */
    public static String decryptKey23() {
        return StringDecryptor.decrypt("b55ba77e1a6b3da89a4dfbc6c7c0af60", "4728a46226bfc71c");
    }

    /**
     * Fills index 35 of keys.
     */
    public static String decryptKey24() {
        return StringDecryptor.decrypt("1a2c5109df67c2a6b420186d33fa3b3b", "4728a46226bfc71c");
    }

    /**
     * Fills index 69, the last slot of keys.
     */
    public static String decryptKey25() {
        return StringDecryptor.decrypt("bafd504da848d88fb780af959b7a8e56", "4728a46226bfc71c");
    }

    /**
     * Fills index 22 of keys.
     */
    public static String decryptKey26() {
        return StringDecryptor.decrypt("87f2794a18d24d8dfac3be2ec67e53aa", "4728a46226bfc71c");
    }

    /**
     * Fills index 60 of keys.
     */
    public static String decryptKey27() {
        return StringDecryptor.decrypt("1cda3e96dc0dc823bbeee17298b5a6cc", "4728a46226bfc71c");
    }

    /**
     * Fills index 44 of keys.
     */
    public static String decryptKey28() {
        return StringDecryptor.decrypt("989c172de856fcd6681ef52876669c3f", "4728a46226bfc71c");
    }

    /**
     * Fills index 28 of keys.
     */
    public static String decryptKey29() {
        return StringDecryptor.decrypt("49b7596b279690ffca03a026f7c4301e", "4728a46226bfc71c");
    }

    /**
     * Fills index 14 of keys.
     */
    public static String decryptKey30() {
        return StringDecryptor.decrypt("f2a3a812372b8ff9c0a409a1142bff42", "4728a46226bfc71c");
    }

    /**
     * Fills index 2 of keys.
     */
    public static String decryptKey31() {
        return StringDecryptor.decrypt("30f27447b46c9e56d079d819bf0eed8e", "4728a46226bfc71c");
    }

    /**
     * Fills index 17 of keys.
     */
    public static String decryptKey32() {
        return StringDecryptor.decrypt("276cd85b1b660d4bed4a81b6bc45bcb2", "4728a46226bfc71c");
    }

    /**
     * Fills index 26 of keys.
     */
    public static String decryptKey33() {
        return StringDecryptor.decrypt("a3da92182a8e28f945ee691d75002afd", "4728a46226bfc71c");
    }

    /**
     * Fills index 57 of keys.
     */
    public static String decryptKey34() {
        return StringDecryptor.decrypt("913a84f923b1a9ee079ca16d637640c3", "4728a46226bfc71c");
    }

    /**
     * Fills index 12 of keys.
     */
    public static String decryptKey35() {
        return StringDecryptor.decrypt("3b9d719bd1acb1e1d093d8afb56c23e6", "4728a46226bfc71c");
    }

    /**
     * Fills index 6 of keys.
     */
    public static String decryptKey36() {
        return StringDecryptor.decrypt("dee4538966cb3c69e24b9c6390a55706", "4728a46226bfc71c");
    }

    /**
     * Fills index 33 of keys.
     */
    public static String decryptKey37() {
        return StringDecryptor.decrypt("4c107e71c76781f0f8fd26d3b26f4e49", "4728a46226bfc71c");
    }

    /**
     * Fills index 64 of keys.
     */
    public static String decryptKey38() {
        return StringDecryptor.decrypt("7fa3f362517db4f41709f1ea144a90dc", "4728a46226bfc71c");
    }

    /**
     * Fills index 48 of keys.
     */
    public static String decryptKey39() {
        return StringDecryptor.decrypt("2121099a643173fde69e698ccfcaaaf1", "4728a46226bfc71c");
    }

    /**
     * Fills index 32 of keys.
     */
    public static String decryptKey40() {
        return StringDecryptor.decrypt("b5855f2e380c7d878d71f163125f396e", "4728a46226bfc71c");
    }

    /**
     * Fills index 67 of keys.
     */
    public static String decryptKey41() {
        return StringDecryptor.decrypt("4f40ba7ddd8bc764e757c8604a7cd82b", "4728a46226bfc71c");
    }

    /**
     * Fills index 8 of keys.
     */
    public static String decryptKey42() {
        return StringDecryptor.decrypt("8e942a17e1548484311e263b5d7b1c85", "4728a46226bfc71c");
    }

    /**
     * Fills index 62 of keys.
     */
    public static String decryptKey43() {
        return StringDecryptor.decrypt("14c970bbbc267b555d8404aba0d97078", "4728a46226bfc71c");
    }

    /**
     * Fills index 53 of keys.
     */
    public static String decryptKey44() {
        return StringDecryptor.decrypt("52ff4cb5cf2f7c2f1792011718a08398", "4728a46226bfc71c");
    }

    /**
     * Fills index 4 of keys.
     */
    public static String decryptKey45() {
        return StringDecryptor.decrypt("cb60e060b7a9839dc9abca2f54963b3b", "4728a46226bfc71c");
    }

    /**
     * Fills index 52 of keys.
     */
    public static String decryptKey46() {
        return StringDecryptor.decrypt("c6a3600f6a08a6c3695b40c4ea4dd896", "4728a46226bfc71c");
    }

    /**
     * Fills index 56 of keys.
     */
    public static String decryptKey47() {
        return StringDecryptor.decrypt("326a0ffbd75d5fbfaa327bd735be0ae4", "4728a46226bfc71c");
    }

    /**
     * Fills index 7 of keys.
     */
    public static String decryptKey48() {
        return StringDecryptor.decrypt("116b2d7a6e1b9c5a015bcfe0801b00e1", "4728a46226bfc71c");
    }

    /**
     * Fills index 61 of keys.
     */
    public static String decryptKey49() {
        return StringDecryptor.decrypt("fb853ac389d400039575695753e79543", "4728a46226bfc71c");
    }

    /**
     * Fills index 1 of keys.
     */
    public static String decryptKey50() {
        return StringDecryptor.decrypt("e21c0473d844572660eeb63ac00f79b0", "4728a46226bfc71c");
    }

    /**
     * Fills index 16 of keys.
     */
    public static String decryptKey51() {
        return StringDecryptor.decrypt("f47236fc5c06839fb1c6dcb73aebd024", "4728a46226bfc71c");
    }

    /**
     * Fills index 9 of keys.
     */
    public static String decryptKey52() {
        return StringDecryptor.decrypt("225a92abead816e59d74d3c9d34a8ed9", "4728a46226bfc71c");
    }

    /**
     * Fills index 11 of keys.
     */
    public static String decryptKey53() {
        return StringDecryptor.decrypt("0361c5636b7bd1137293ddb8d39fec45", "4728a46226bfc71c");
    }

    /**
     * Fills index 13 of keys.
     */
    public static String decryptKey54() {
        return StringDecryptor.decrypt("2fbea52cdb1a4fd73d5f0f0b9a61b396", "4728a46226bfc71c");
    }

    /**
     * Fills index 39 of keys.
     */
    public static String decryptKey55() {
        return StringDecryptor.decrypt("065dbf1b8ba39085dbaa6260369787fc", "4728a46226bfc71c");
    }

    /**
     * Fills index 19 of keys.
     */
    public static String decryptKey56() {
        return StringDecryptor.decrypt("70d6ab96aeaf7ede5377db5fdaa0e1f8", "4728a46226bfc71c");
    }

    /**
     * Fills index 50 of keys.
     */
    public static String decryptKey57() {
        return StringDecryptor.decrypt("1a6d6c7abffb7b3882067d5c6ea080a4", "4728a46226bfc71c");
    }

    /**
     * Fills index 66 of keys.
     */
    public static String decryptKey58() {
        return StringDecryptor.decrypt("56f942f14f57a5f9143e7be5d2c0f01e", "4728a46226bfc71c");
    }

    /**
     * Fills index 0, the first slot of keys.
     */
    public static String decryptKey59() {
        return StringDecryptor.decrypt("7e4f8a980ef8b08d6828a2d3386fad3b", "4728a46226bfc71c");
    }

    /**
     * Fills index 20 of keys.
     */
    public static String decryptKey60() {
        return StringDecryptor.decrypt("a027883dfa1490c541094c165114a28b", "4728a46226bfc71c");
    }

    /**
     * Fills index 27 of keys.
     */
    public static String decryptKey61() {
        return StringDecryptor.decrypt("2fae8616bc8f22dc130aff0cc654020d", "4728a46226bfc71c");
    }

    /**
     * Fills index 37 of keys.
     */
    public static String decryptKey62() {
        return StringDecryptor.decrypt("ff5bc1d1be08636defa7ad00e3d95f0a", "4728a46226bfc71c");
    }

    /**
     * Fills index 58 of keys.
     */
    public static String decryptKey63() {
        return StringDecryptor.decrypt("4ffdf7216e2b43695e9f29f0cd1947d8", "4728a46226bfc71c");
    }

    /**
     * Fills index 23 of keys.
     */
    public static String decryptKey64() {
        return StringDecryptor.decrypt("bfd024e3aa6c9b1470738ebe72641bbf", "4728a46226bfc71c");
    }

    /**
     * Fills index 31 of keys.
     */
    public static String decryptKey65() {
        return StringDecryptor.decrypt("e70e275c612843f1f100a11825fe847f", "4728a46226bfc71c");
    }

    /**
     * Fills index 54 of keys.
     */
    public static String decryptKey66() {
        return StringDecryptor.decrypt("2a543f0deb9613d0f3b7b24f53362599", "4728a46226bfc71c");
    }

    /**
     * Fills index 15 of keys.
     */
    public static String decryptKey67() {
        return StringDecryptor.decrypt("f052e2e25ed6e3baf7c23869dc8a9fe4", "4728a46226bfc71c");
    }

    /**
     * Fills index 10 of keys.
     */
    public static String decryptKey68() {
        return StringDecryptor.decrypt("f596ecf193685a73b6092a9dece57fd1", "4728a46226bfc71c");
    }

    /**
     * Fills index 47 of keys.
     */
    public static String decryptKey69() {
        return StringDecryptor.decrypt("7a61a10bdc14d36922972e8725f59c81", "4728a46226bfc71c");
    }

    /**
     * Fills index 25 of keys.
     */
    public static String decryptKey70() {
        return StringDecryptor.decrypt("916a1bdb5696dc3c26902d8a26830760", "4728a46226bfc71c");
    }
}
