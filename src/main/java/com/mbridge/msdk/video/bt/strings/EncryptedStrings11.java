/*
 * Supplies fixed text values through static getters that share no fields and need no call order.
 * Each getter passes a hard-coded hex ciphertext and one shared hex key to StringDecryptor.decrypt
 * and returns its result unchanged. Nothing is cached, so every call decrypts again, and callers
 * that read a value often may want to keep the result. A getter's name is the first eight hex
 * digits of its ciphertext in upper case. A _N suffix is added when an earlier getter already uses
 * those eight digits.
 */
package com.mbridge.msdk.video.bt.strings;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 加密的字符串常量，运行时使用同一密钥解密
 */
public final class EncryptedStrings11 {

    /**
     * Worked example of the naming rule: the ciphertext starting 9b72d92b gives the name
     * text9B72D92B. The getters text9B72D92B_2 through text9B72D92B_8 pass this exact ciphertext
     * and key. Editing the text here means editing all eight, or callers of the different names
     * will diverge.
     */
    public static String text9B72D92B() {
        // The second argument is the same 16-character key string repeated in every getter of the
        // class. Changing it in one place only would leave this getter using a different key from
        // all the others. No getter catches anything, so any exception from decrypt reaches the
        // caller.
        return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03");
    }

    public static String text0E114F8F() {
        // This ciphertext is 64 hex characters, twice the 32-character length of the shortest ones
        // here. Every ciphertext in the class is a whole multiple of 32 hex characters long.
        return StringDecryptor.decrypt("0e114f8fe2e32fdd6a6234fa488f340c6b178055ca4f006809cbdfd8a3d9f9b0",
                "91a1df2d51b2ce03");
    }

    /**
     * At 96 hex characters this is three times the shortest length. Only the ciphertext argument
     * grows; the key argument stays the same as in every other getter.
     */
    public static String textFB1C9B59() {
        return StringDecryptor.decrypt("fb1c9b59ca67603b0c282c2fe5650642d916bb16da7a43d95452c6a55f474bf455aedee25881c1335d28dde06ebe6d5f",
                "91a1df2d51b2ce03");
    }

    /**
     * textDBF46CBD_2 passes this identical ciphertext, so the two getters must be changed together
     * to stay equal.
     */
    public static String textDBF46CBD() {
        return StringDecryptor.decrypt("dbf46cbd0b3a092d335383dcf2c2eae6", "91a1df2d51b2ce03");
    }

    /**
     * Repeats the arguments of text9B72D92B character for character. It exists as a separate name,
     * so callers bound to either name make the same decrypt call.
     */
    public static String text9B72D92B_2() {
        return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03");
    }

    public static String text44B0328F() {
        return StringDecryptor.decrypt("44b0328f3024c3498253f83544b1466f", "91a1df2d51b2ce03");
    }

    public static String textCFA3C05C() {
        return StringDecryptor.decrypt("cfa3c05c2f46831760823646fe0b35f8", "91a1df2d51b2ce03");
    }

    public static String text0970DE18() {
        return StringDecryptor.decrypt("0970de185737dfc0343ff10996ff1e82", "91a1df2d51b2ce03");
    }

    /**
     * Shares its ciphertext with text7CDF8495_2 and text7CDF8495_3. That makes three getters that
     * must be edited as one.
     */
    public static String text7CDF8495() {
        return StringDecryptor.decrypt("7cdf849580d46607ba11418f393c8838", "91a1df2d51b2ce03");
    }

    public static String text7CDF8495_2() {
        return StringDecryptor.decrypt("7cdf849580d46607ba11418f393c8838", "91a1df2d51b2ce03");
    }

    public static String text4640C5F7() {
        return StringDecryptor.decrypt("4640c5f727d1bee183c6fa3dfbc41a46", "91a1df2d51b2ce03");
    }

    /**
     * A 96-character ciphertext whose first eight hex digits appear in no other getter, so no
     * suffixed copy exists.
     */
    public static String textDECDD149() {
        return StringDecryptor.decrypt("decdd149b8987018a4bb01ec9734d307625233857168ced3a72f9bca1c19d167cf81bbc6af461ecaf0b15c5b9689930b",
                "91a1df2d51b2ce03");
    }

    /**
     * Base of the text AC42F8B3 family. The suffixes _2 through _6 pass this same ciphertext and
     * key, making six getters in all.
     */
    public static String textAC42F8B3() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03");
    }

    public static String textD823A031() {
        return StringDecryptor.decrypt("d823a03189c18df94e6c86e3225893ef", "91a1df2d51b2ce03");
    }

    public static String text4A613936() {
        return StringDecryptor.decrypt("4a6139365b3427908ed2d7b75729bbca", "91a1df2d51b2ce03");
    }

    public static String textAC42F8B3_2() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03");
    }

    /**
     * Base of the text AE629F26 family. Suffixes _2 through _8 repeat these arguments, giving
     * eight getters. That ties with text9B72D92B for the most repeated call in the class.
     */
    public static String textAE629F26() {
        return StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "91a1df2d51b2ce03");
    }

    public static String textE7B7F232() {
        return StringDecryptor.decrypt("e7b7f232e3a7bbfc3bb4ac2b18e04117", "91a1df2d51b2ce03");
    }

    /**
     * Base of the text 68EDB13E family. Suffixes _2 through _6 repeat this exact ciphertext,
     * making six getters in all.
     */
    public static String text68EDB13E() {
        return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03");
    }

    public static String textFC5DFAA6() {
        return StringDecryptor.decrypt("fc5dfaa6a01193fe3d43a34dbeda76f90b4bcb2f1a6a5e1aaa7c2438a05029c6",
                "91a1df2d51b2ce03");
    }

    public static String textF0769506() {
        return StringDecryptor.decrypt("f076950623e5e4519300479f3c594f4d", "91a1df2d51b2ce03");
    }

    /**
     * One of the 96-character ciphertexts. textD6126CB0_2 repeats it in full, so the pair must be
     * kept identical.
     */
    public static String textD6126CB0() {
        return StringDecryptor.decrypt("d6126cb0690903f1e9388563a2dacc7f67b688509ecb1287a3c1b5080713bf5d3c2292d4577d3b9c41c007da8cd8a7cc",
                "91a1df2d51b2ce03");
    }

    public static String textAC42F8B3_3() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03");
    }

    public static String text23A43C05() {
        return StringDecryptor.decrypt("23a43c05520a4fb3a7892287c69be2fb", "91a1df2d51b2ce03");
    }

    public static String textDBF46CBD_2() {
        return StringDecryptor.decrypt("dbf46cbd0b3a092d335383dcf2c2eae6", "91a1df2d51b2ce03");
    }

    /**
     * 128 hex characters, the longest length used in the class. The same length appears in
     * textC0129CC1, text1A4E6838, text1A4E6838_2 and textE1C497FD.
     */
    public static String text728F6CD2() {
        return StringDecryptor.decrypt("728f6cd2c653c562ce2214c56e22ffd30fef53d180d0b03b4907033e802559df3a0c21c5579d96c3a2020e03b040458b3cc5fb8eae397fc6e0af76ebdae1a721",
                "91a1df2d51b2ce03");
    }

    public static String text7A09C408() {
        return StringDecryptor.decrypt("7a09c4088596be18bdb14b48c325c10e", "91a1df2d51b2ce03");
    }

    public static String textD6126CB0_2() {
        return StringDecryptor.decrypt("d6126cb0690903f1e9388563a2dacc7f67b688509ecb1287a3c1b5080713bf5d3c2292d4577d3b9c41c007da8cd8a7cc",
                "91a1df2d51b2ce03");
    }

    public static String text9EA57728() {
        return StringDecryptor.decrypt("9ea5772820eac4bf3d6965cf313267618246e44cf894e6cbf2db0ed547809075",
                "91a1df2d51b2ce03");
    }

    public static String textFFA7BE88() {
        return StringDecryptor.decrypt("ffa7be8863fbe044f06c84c40fc3c5ed", "91a1df2d51b2ce03");
    }

    public static String textFDA4D7DE() {
        return StringDecryptor.decrypt("fda4d7deedc3636918433041ffd899ae", "91a1df2d51b2ce03");
    }

    public static String text63CD2982() {
        return StringDecryptor.decrypt("63cd29823167ce2d504802c78b8dc43d75ba14c293bb1601f9a9bf2ac2f7b9f4",
                "91a1df2d51b2ce03");
    }

    public static String textD9DF29A6() {
        return StringDecryptor.decrypt("d9df29a6e545293cea662f757a5ff486bfc8a7c34f23e80403464e2c1d3d3cdc",
                "91a1df2d51b2ce03");
    }

    public static String text7CDF8495_3() {
        return StringDecryptor.decrypt("7cdf849580d46607ba11418f393c8838", "91a1df2d51b2ce03");
    }

    /**
     * textF30B31E6_2 and textF30B31E6_3 pass this same 64-character ciphertext, so the three
     * getters form one group for edits.
     */
    public static String textF30B31E6() {
        return StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05",
                "91a1df2d51b2ce03");
    }

    public static String textAE629F26_2() {
        return StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "91a1df2d51b2ce03");
    }

    /**
     * The 128-character ciphertext of this getter shares only its first 32 hex characters with
     * textC0129CC1_2. The two are therefore not interchangeable copies.
     */
    public static String textC0129CC1() {
        return StringDecryptor.decrypt("c0129cc1412430148d235b1b1874208d6209226f32e5da8a8e8e35385c2ce79c2332133a817ece3fc4d3d29031a4138581da58c07b93a92a2b617466de97c291",
                "91a1df2d51b2ce03");
    }

    public static String textAC42F8B3_4() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03");
    }

    public static String text9B72D92B_3() {
        return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03");
    }

    public static String text689C5220() {
        return StringDecryptor.decrypt("689c522097548f16194bb3c129cd6ea91537305fe6cabfbb2b540b2d0530475b8bdefec24198cb5e2c002c8eedbbca6a",
                "91a1df2d51b2ce03");
    }

    public static String text68EDB13E_2() {
        return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03");
    }

    public static String textAE629F26_3() {
        return StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "91a1df2d51b2ce03");
    }

    public static String text0970DE18_2() {
        return StringDecryptor.decrypt("0970de185737dfc0343ff10996ff1e82", "91a1df2d51b2ce03");
    }

    public static String text2193A88F() {
        return StringDecryptor.decrypt("2193a88fce95f1298114ab120fdabc0b", "91a1df2d51b2ce03");
    }

    public static String text9B72D92B_4() {
        return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03");
    }

    public static String textAE629F26_4() {
        return StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "91a1df2d51b2ce03");
    }

    public static String textA6584F31() {
        return StringDecryptor.decrypt("a6584f31923d79a04eac6684833cd62efc9e203a6ea514eda9461188325ec328",
                "91a1df2d51b2ce03");
    }

    /**
     * textFFA7BE88-style single getters differ from this one: text18080ADE_2 repeats these
     * arguments exactly, so the two must change together.
     */
    public static String text18080ADE() {
        return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977", "91a1df2d51b2ce03");
    }

    public static String text1A4E6838() {
        return StringDecryptor.decrypt("1a4e683879e6d92dfaca70b10e429a627204df95590cd48c3b4768b1f84a275ce2d878e590e3d78fca08806a4466beea634ffd652a051c652a2ea462b2260b09",
                "91a1df2d51b2ce03");
    }

    public static String text754CE661() {
        return StringDecryptor.decrypt("754ce6613ca04f38197066ef15d95d41", "91a1df2d51b2ce03");
    }

    public static String text3E2FD4D2() {
        return StringDecryptor.decrypt("3e2fd4d2da841b429dc0f26b1fb84025", "91a1df2d51b2ce03");
    }

    public static String text68EDB13E_3() {
        return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03");
    }

    /**
     * text8761FE81_2 passes this identical ciphertext and key, so the two getters form one group
     * for edits.
     */
    public static String text8761FE81() {
        return StringDecryptor.decrypt("8761fe81e2838738e92f7ae7911d60bd", "91a1df2d51b2ce03");
    }

    public static String text9BBDB0CB() {
        return StringDecryptor.decrypt("9bbdb0cb48539efce76db9da239ecbb7634ffd652a051c652a2ea462b2260b09",
                "91a1df2d51b2ce03");
    }

    public static String textAE629F26_5() {
        return StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "91a1df2d51b2ce03");
    }

    public static String text9B72D92B_5() {
        return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03");
    }

    public static String textAE629F26_6() {
        return StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "91a1df2d51b2ce03");
    }

    public static String text39820AD6() {
        return StringDecryptor.decrypt("39820ad6b1f6b6a39689f612bd61dd1426be8d43dd6627148997936181ff67e6",
                "91a1df2d51b2ce03");
    }

    /**
     * Unlike most _N getters, this one does not repeat its base getter's argument. Only the first
     * 32 hex characters match textC0129CC1; this ciphertext is 64 characters against 128 there.
     * The suffix only marks the clash of the eight-digit name.
     */
    public static String textC0129CC1_2() {
        return StringDecryptor.decrypt("c0129cc1412430148d235b1b1874208d3cc5fb8eae397fc6e0af76ebdae1a721",
                "91a1df2d51b2ce03");
    }

    public static String text68EDB13E_4() {
        return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03");
    }

    public static String text68EDB13E_5() {
        return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03");
    }

    public static String textDFE7B927() {
        return StringDecryptor.decrypt("dfe7b927a5526508a99a095e96a987055e7d2736df0e890ecf9adfa1d7eb9a80",
                "91a1df2d51b2ce03");
    }

    public static String textF30B31E6_2() {
        return StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05",
                "91a1df2d51b2ce03");
    }

    public static String textF30B31E6_3() {
        return StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05",
                "91a1df2d51b2ce03");
    }

    public static String textAC42F8B3_5() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03");
    }

    public static String textAC42F8B3_6() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03");
    }

    public static String text18080ADE_2() {
        return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977", "91a1df2d51b2ce03");
    }

    public static String textF15EB1F1() {
        return StringDecryptor.decrypt("f15eb1f10aa539db3ebfc6901a2ab02a", "91a1df2d51b2ce03");
    }

    public static String text17B3D685() {
        return StringDecryptor.decrypt("17b3d6859c62db15a9dc97ecf2b84904", "91a1df2d51b2ce03");
    }

    public static String textAE629F26_7() {
        return StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "91a1df2d51b2ce03");
    }

    /**
     * Not a copy of text1A4E6838: both ciphertexts are 128 hex characters, but they match only in
     * the first 32. The suffix comes from the shared eight-digit prefix, so edits to one must not
     * be copied blindly to the other.
     */
    public static String text1A4E6838_2() {
        return StringDecryptor.decrypt("1a4e683879e6d92dfaca70b10e429a622ed592f9028bbc15c0570b8fb7cb813e896ed7c6addbbb4122b8e276c06ea467abcaad9a8eb71f260c6413ff4f279ba5",
                "91a1df2d51b2ce03");
    }

    /**
     * Shares only the first 32 hex characters with text689C5220. It is 64 characters long against
     * 96 there, so the _2 suffix does not mean the same argument.
     */
    public static String text689C5220_2() {
        return StringDecryptor.decrypt("689c522097548f16194bb3c129cd6ea96d159755ff0639521dcf84263bafe1e8",
                "91a1df2d51b2ce03");
    }

    public static String textDD6CA762() {
        return StringDecryptor.decrypt("dd6ca76223b53f0cee9671809347da4d", "91a1df2d51b2ce03");
    }

    /**
     * text448C72F0_2 repeats this ciphertext exactly, so the pair must be kept in step.
     */
    public static String text448C72F0() {
        return StringDecryptor.decrypt("448c72f0e57a1362983bcaf60a5fba06", "91a1df2d51b2ce03");
    }

    public static String text8761FE81_2() {
        return StringDecryptor.decrypt("8761fe81e2838738e92f7ae7911d60bd", "91a1df2d51b2ce03");
    }

    public static String textE1C497FD() {
        return StringDecryptor.decrypt("e1c497fde7e16edfe1a3d84bd8593cb7bf996b4a0aef4ba57a039554fc25d3514d1e9cce42796049f134500af3e2fa4351bc4bd1cc79d4367ce32940df078a06",
                "91a1df2d51b2ce03");
    }

    public static String text8837463D() {
        return StringDecryptor.decrypt("8837463df7fbed0865242c7d1424bbae", "91a1df2d51b2ce03");
    }

    /**
     * Sixth of the eight getters passing the ciphertext that starts 9b72d92b. Its arguments are
     * identical to those of text9B72D92B.
     */
    public static String text9B72D92B_6() {
        return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03");
    }

    /**
     * Same arguments as textE7B7F232, the second and last getter of that pair.
     */
    public static String textE7B7F232_2() {
        return StringDecryptor.decrypt("e7b7f232e3a7bbfc3bb4ac2b18e04117", "91a1df2d51b2ce03");
    }

    public static String textE98595EA() {
        return StringDecryptor.decrypt("e98595ead5f7771c0ed86d0dfae85e09", "91a1df2d51b2ce03");
    }

    public static String text9B72D92B_7() {
        return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03");
    }

    public static String text9B72D92B_8() {
        return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03");
    }

    public static String text938BE28D() {
        return StringDecryptor.decrypt("938be28d315f2d6443b65f9ae7515eaa", "91a1df2d51b2ce03");
    }

    public static String text448C72F0_2() {
        return StringDecryptor.decrypt("448c72f0e57a1362983bcaf60a5fba06", "91a1df2d51b2ce03");
    }

    public static String textAE629F26_8() {
        return StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "91a1df2d51b2ce03");
    }

    public static String text68EDB13E_6() {
        return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03");
    }

    public static String text18310A61() {
        // The final getter. Its 64-character ciphertext appears nowhere else in the class, so this
        // is the only getter producing this value here.
        return StringDecryptor.decrypt("18310a612d94650d9a714a07287e2f4c8461e57db9d16cec7493ef4af8d7bf74",
                "91a1df2d51b2ce03");
    }
}
