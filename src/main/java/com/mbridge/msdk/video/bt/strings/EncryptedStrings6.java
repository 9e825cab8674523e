package com.mbridge.msdk.video.bt.strings;

import obfuscation.runtime.strings.StringDecryptor;

// Holds encrypted string constants. Each accessor here hands back one string decrypted
// through a shared helper.
public final class EncryptedStrings6 {

    /**
     * Returns the same value as accessors 23, 69 and 74, which hold an identical first argument.
     * Editing one of them changes only that accessor.
     */
    public static String getDecryptedString1() {
        return (StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977", "915d0e407ca9d594"));
    }

    /**
     * Shares its first argument with accessors 25, 48 and 70, so all four return equal strings.
     */
    public static String getDecryptedString2() {
        return (StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "915d0e407ca9d594"));
    }

    public static String getDecryptedString3() {
        // Ends with the same 32 hex characters as accessor 46, but the leading 32 differ. The two
        // share a trailing segment, not a whole value.
        return (StringDecryptor.decrypt("0ca8c5eafe84711903a818f1eb652b7fb080489dc7da398ca3bc3052d050424c", "915d0e407ca9d594"));
    }

    public static String getDecryptedString4() {
        return (StringDecryptor.decrypt("4a6139365b3427908ed2d7b75729bbca", "915d0e407ca9d594"));
    }

    public static String getDecryptedString5() {
        // Shares its first argument with accessors 36, 66 and 68.
        return (StringDecryptor.decrypt("754ce6613ca04f38197066ef15d95d41", "915d0e407ca9d594"));
    }

    public static String getDecryptedString6() {
        return (StringDecryptor.decrypt("18310a612d94650d9a714a07287e2f4c81f2f926dc6de6fc126d39d0b6c503a7", "915d0e407ca9d594"));
    }

    public static String getDecryptedString7() {
        // Identical first argument to accessors 30 and 79. Accessor 40 has the same first 32 hex
        // characters but a different second half, so its result is not interchangeable with these.
        return (StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05", "915d0e407ca9d594"));
    }

    public static String getDecryptedString8() {
        // Same first argument as accessor 13, so both return equal strings.
        return (StringDecryptor.decrypt("9c86840229cf7a26b24393f2f318100d", "915d0e407ca9d594"));
    }

    public static String getDecryptedString9() {
        return (StringDecryptor.decrypt("13ac20561f08da4fb2bf6595c2be116c", "915d0e407ca9d594"));
    }

    public static String getDecryptedString10() {
        // Same first argument as accessors 37, 54, 61 and 85. This is the largest group of
        // identical inputs in the class, with five accessors.
        return (StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "915d0e407ca9d594"));
    }

    public static String getDecryptedString11() {
        return (StringDecryptor.decrypt("938be28d315f2d6443b65f9ae7515eaa", "915d0e407ca9d594"));
    }

    public static String getDecryptedString12() {
        // Same first argument as accessors 21, 31, 34 and 58.
        return (StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "915d0e407ca9d594"));
    }

    public static String getDecryptedString13() {
        return (StringDecryptor.decrypt("9c86840229cf7a26b24393f2f318100d", "915d0e407ca9d594"));
    }

    public static String getDecryptedString14() {
        return (StringDecryptor.decrypt("ae932dfcbbe52b8b914623082cf44274", "915d0e407ca9d594"));
    }

    public static String getDecryptedString15() {
        // This is one of the 128-character inputs, the longest in the class. It shares no whole
        // value with another accessor.
        return (StringDecryptor.decrypt("5cf02795a47f0a3fbe11c549496c8228b35d36cd301a967c795c4549c4ec64ae81c3f60a261c97462f83c13245d718b95e7d2736df0e890ecf9adfa1d7eb9a80", "915d0e407ca9d594"));
    }

    public static String getDecryptedString16() {
        // Same first argument as accessors 18, 26, 27, 51 and 84, so six accessors share this one
        // input.
        return (StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "915d0e407ca9d594"));
    }

    public static String getDecryptedString17() {
        return (StringDecryptor.decrypt("0970de185737dfc0343ff10996ff1e82", "915d0e407ca9d594"));
    }

    public static String getDecryptedString18() {
        return (StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "915d0e407ca9d594"));
    }

    public static String getDecryptedString19() {
        return (StringDecryptor.decrypt("91df7efc7aa40e5e1a3776fcbe1bba217e970c918ec9b816922f17c207abaf36", "915d0e407ca9d594"));
    }

    public static String getDecryptedString20() {
        return (StringDecryptor.decrypt("c2c308dc79ad7286f3181b15aadbdd16", "915d0e407ca9d594"));
    }

    public static String getDecryptedString21() {
        return (StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "915d0e407ca9d594"));
    }

    public static String getDecryptedString22() {
        return (StringDecryptor.decrypt("ad00b73935b40031cfb26ae55bf10c1d", "915d0e407ca9d594"));
    }

    public static String getDecryptedString23() {
        return (StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977", "915d0e407ca9d594"));
    }

    public static String getDecryptedString24() {
        return (StringDecryptor.decrypt("1f79c6156d8376da96ef059b3076ae7e", "915d0e407ca9d594"));
    }

    public static String getDecryptedString25() {
        return (StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "915d0e407ca9d594"));
    }

    public static String getDecryptedString26() {
        return (StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "915d0e407ca9d594"));
    }

    public static String getDecryptedString27() {
        return (StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "915d0e407ca9d594"));
    }

    public static String getDecryptedString28() {
        return (StringDecryptor.decrypt("63a7c9b0b0baaad61e5f0125518d23a5956a52aff0c36044a471f015aa07fd9f01b79bdc0faf1ef3763142381c01808d2cbf09e137087c67bf0bd217780fbaaa", "915d0e407ca9d594"));
    }

    public static String getDecryptedString29() {
        // Same first argument as accessor 39.
        return (StringDecryptor.decrypt("375ed472353129d171b6f48f9f38b1f1", "915d0e407ca9d594"));
    }

    public static String getDecryptedString30() {
        return (StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05", "915d0e407ca9d594"));
    }

    public static String getDecryptedString31() {
        return (StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "915d0e407ca9d594"));
    }

    public static String getDecryptedString32() {
        return (StringDecryptor.decrypt("0e8a7bd51e5817d6a9e1f897e299448c4627ddf68bf45e90ec0a0f2895edd5c5", "915d0e407ca9d594"));
    }

    public static String getDecryptedString33() {
        // Its last 32 hex characters also close accessor 47, which is otherwise different.
        // Replacing either whole argument leaves the other untouched.
        return (StringDecryptor.decrypt("c0129cc1412430148d235b1b1874208d3cc5fb8eae397fc6e0af76ebdae1a721", "915d0e407ca9d594"));
    }

    public static String getDecryptedString34() {
        return (StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "915d0e407ca9d594"));
    }

    public static String getDecryptedString35() {
        return (StringDecryptor.decrypt("728f6cd2c653c562ce2214c56e22ffd3bc3c953a5c34b08d6af8a39580670203", "915d0e407ca9d594"));
    }

    public static String getDecryptedString36() {
        return (StringDecryptor.decrypt("754ce6613ca04f38197066ef15d95d41", "915d0e407ca9d594"));
    }

    public static String getDecryptedString37() {
        return (StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "915d0e407ca9d594"));
    }

    public static String getDecryptedString38() {
        return (StringDecryptor.decrypt("ef79d0a2785fb6e10eb0542baabb8d42", "915d0e407ca9d594"));
    }

    public static String getDecryptedString39() {
        return (StringDecryptor.decrypt("375ed472353129d171b6f48f9f38b1f1", "915d0e407ca9d594"));
    }

    public static String getDecryptedString40() {
        return (StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bddf48d566a0865ebbae86907cb9b302f3", "915d0e407ca9d594"));
    }

    public static String getDecryptedString41() {
        // This input ends with the same 32 hex characters as accessors 42 and 65. Each of the
        // three still needs its own full first argument to return its own value.
        return (StringDecryptor.decrypt("cf55481aa80a26ff48b00699fed35cf93070aa2d43da7580688e3b6fad3757515e7d2736df0e890ecf9adfa1d7eb9a80", "915d0e407ca9d594"));
    }

    public static String getDecryptedString42() {
        return (StringDecryptor.decrypt("8235b1c65fb4262f7806a56d996c55885e7d2736df0e890ecf9adfa1d7eb9a80", "915d0e407ca9d594"));
    }

    public static String getDecryptedString43() {
        return (StringDecryptor.decrypt("3bfe436a11f228149150dc676b9a6e6b9a4d040e37052603abc7a2501771007d", "915d0e407ca9d594"));
    }

    public static String getDecryptedString44() {
        return (StringDecryptor.decrypt("dd014ca5faea28e31f8e0aadfb4c5e87", "915d0e407ca9d594"));
    }

    public static String getDecryptedString45() {
        // This is one of the 128-character inputs and is unique within the class.
        return (StringDecryptor.decrypt("e6cd975977733f708488cfe76a97d4022f72e6fefdb9402bdf6b615e53c5328d3a5402bac5ba3fa67732435c7b628fa381da58c07b93a92a2b617466de97c291", "915d0e407ca9d594"));
    }

    public static String getDecryptedString46() {
        return (StringDecryptor.decrypt("99dc70cd7664576cbb33c0e06b272b6fb080489dc7da398ca3bc3052d050424c", "915d0e407ca9d594"));
    }

    public static String getDecryptedString47() {
        return (StringDecryptor.decrypt("7fb752b37a22de5b40e78f43506abf0e6c44a7c1ef0b95b425c5afbe59e6b9e13cc5fb8eae397fc6e0af76ebdae1a721", "915d0e407ca9d594"));
    }

    public static String getDecryptedString48() {
        return (StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "915d0e407ca9d594"));
    }

    public static String getDecryptedString49() {
        // Its final 32 hex characters match the end of accessor 64. Only the full argument decides
        // the result, so the shared tail does not tie the two values together.
        return (StringDecryptor.decrypt("39820ad6b1f6b6a39689f612bd61dd1488c61843bf646b96a0765c4a2b24e12f174eb6f994626cc0e4d3da823540afbe0614d63b9f3e4a504364266549f236a3", "915d0e407ca9d594"));
    }

    public static String getDecryptedString50() {
        // Its first 32 hex characters match accessor 28, while the remaining 96 differ.
        return (StringDecryptor.decrypt("63a7c9b0b0baaad61e5f0125518d23a59c777d8fe243ad0b8a7fd1cf845dba54c094b5803e18fe0468da9c6c93e8a382abcaad9a8eb71f260c6413ff4f279ba5", "915d0e407ca9d594"));
    }

    public static String getDecryptedString51() {
        return (StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "915d0e407ca9d594"));
    }

    public static String getDecryptedString52() {
        return (StringDecryptor.decrypt("43c0c840dcbd981d984ff15b6c66cf435e01398a88259c21bf9ce21d030965b8", "915d0e407ca9d594"));
    }

    public static String getDecryptedString53() {
        return (StringDecryptor.decrypt("ffa7be8863fbe044f06c84c40fc3c5ed", "915d0e407ca9d594"));
    }

    public static String getDecryptedString54() {
        return (StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "915d0e407ca9d594"));
    }

    public static String getDecryptedString55() {
        return (StringDecryptor.decrypt("a3e7c306486251eacb1c6cc7ff2b1db175ba14c293bb1601f9a9bf2ac2f7b9f4", "915d0e407ca9d594"));
    }

    public static String getDecryptedString56() {
        return (StringDecryptor.decrypt("6901670efa16dd5fa5b69ce874bed790", "915d0e407ca9d594"));
    }

    public static String getDecryptedString57() {
        return (StringDecryptor.decrypt("61fe9ea9da1bbd2544f635760962ad10", "915d0e407ca9d594"));
    }

    public static String getDecryptedString58() {
        return (StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "915d0e407ca9d594"));
    }

    public static String getDecryptedString59() {
        return (StringDecryptor.decrypt("736a589f3d5c2ea2f636a30653640978708d7db6e2875932b3780099d6152340", "915d0e407ca9d594"));
    }

    public static String getDecryptedString60() {
        return (StringDecryptor.decrypt("024b9b70e4ba2431d0d3ffc938a7cbd8", "915d0e407ca9d594"));
    }

    public static String getDecryptedString61() {
        return (StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "915d0e407ca9d594"));
    }

    public static String getDecryptedString62() {
        return (StringDecryptor.decrypt("2193a88fce95f1298114ab120fdabc0b", "915d0e407ca9d594"));
    }

    public static String getDecryptedString63() {
        return (StringDecryptor.decrypt("c59d5087484036a8481e907d5315828d", "915d0e407ca9d594"));
    }

    public static String getDecryptedString64() {
        return (StringDecryptor.decrypt("c3e522347be83ef37a5077b1859445a39195fcb8be017db046fe832e71779580b0906bc4771762cdd8f0fd880cf38c900614d63b9f3e4a504364266549f236a3", "915d0e407ca9d594"));
    }

    public static String getDecryptedString65() {
        return (StringDecryptor.decrypt("32ff877b000df00462fd884b20f4b32a5b1d3a7dedd991e5e9f8a60c204c91238aedbf14de87f9b4f959760e9ef601b15e7d2736df0e890ecf9adfa1d7eb9a80", "915d0e407ca9d594"));
    }

    public static String getDecryptedString66() {
        return (StringDecryptor.decrypt("754ce6613ca04f38197066ef15d95d41", "915d0e407ca9d594"));
    }

    public static String getDecryptedString67() {
        return (StringDecryptor.decrypt("d09e9951e294a78d3fe13805cc0cd678", "915d0e407ca9d594"));
    }

    public static String getDecryptedString68() {
        return (StringDecryptor.decrypt("754ce6613ca04f38197066ef15d95d41", "915d0e407ca9d594"));
    }

    public static String getDecryptedString69() {
        return (StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977", "915d0e407ca9d594"));
    }

    public static String getDecryptedString70() {
        return (StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "915d0e407ca9d594"));
    }

    public static String getDecryptedString71() {
        return (StringDecryptor.decrypt("c7b863a560e7f64206b606129ce89dd4", "915d0e407ca9d594"));
    }

    public static String getDecryptedString72() {
        return (StringDecryptor.decrypt("c99aaceded03aa2780b18b152e8c7987", "915d0e407ca9d594"));
    }

    public static String getDecryptedString73() {
        return (StringDecryptor.decrypt("f6bdfe8b96ef0f208c210433801d8ff1", "915d0e407ca9d594"));
    }

    public static String getDecryptedString74() {
        return (StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977", "915d0e407ca9d594"));
    }

    public static String getDecryptedString75() {
        return (StringDecryptor.decrypt("fda4d7deedc3636918433041ffd899ae", "915d0e407ca9d594"));
    }

    public static String getDecryptedString76() {
        return (StringDecryptor.decrypt("fba504d7880f839039fd5697a5eecf6cb8ad6113d1bcead2620901fd5434fd0b", "915d0e407ca9d594"));
    }

    public static String getDecryptedString77() {
        return (StringDecryptor.decrypt("dd6ca76223b53f0cee9671809347da4d", "915d0e407ca9d594"));
    }

    public static String getDecryptedString78() {
        return (StringDecryptor.decrypt("448c72f0e57a1362983bcaf60a5fba06", "915d0e407ca9d594"));
    }

    public static String getDecryptedString79() {
        return (StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05", "915d0e407ca9d594"));
    }

    public static String getDecryptedString80() {
        return (StringDecryptor.decrypt("0302170875b3b3aee9080a191ff9d418eeeee1400985f770f5fdbdd55a1182e1", "915d0e407ca9d594"));
    }

    public static String getDecryptedString81() {
        // This is the only 96-character input apart from accessors 41 and 47.
        return (StringDecryptor.decrypt("1a4e683879e6d92dfaca70b10e429a621350cea894f031a94b9ac5043cfdacd251bc4bd1cc79d4367ce32940df078a06", "915d0e407ca9d594"));
    }

    public static String getDecryptedString82() {
        return (StringDecryptor.decrypt("fb1c9b59ca67603b0c282c2fe565064226be8d43dd6627148997936181ff67e6", "915d0e407ca9d594"));
    }

    public static String getDecryptedString83() {
        return (StringDecryptor.decrypt("fc5dfaa6a01193fe3d43a34dbeda76f90b4bcb2f1a6a5e1aaa7c2438a05029c6", "915d0e407ca9d594"));
    }

    public static String getDecryptedString84() {
        return (StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "915d0e407ca9d594"));
    }

    public static String getDecryptedString85() {
        return (StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "915d0e407ca9d594"));
    }
}
