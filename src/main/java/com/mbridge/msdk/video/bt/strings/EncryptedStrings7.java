/*
 * Defines eighty-four static, parameterless methods. Each passes one literal of hex digits, plus a
 * second literal, to StringDecryptor.decrypt and returns the resulting String. The class has no
 * fields and keeps no state of its own, so its methods can be called in any order and none depends
 * on another having run first. Every method passes the identical second argument, and only the
 * first differs. Several first arguments repeat across methods, which gives groups of methods that
 * make exactly the same call.
 */
package com.mbridge.msdk.video.bt.strings;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Accessors for obfuscated string constants; each call decrypts its constant anew.
 */
public final class EncryptedStrings7 {
    /**
     * This first argument also appears in decryptConstant03, 22, 37, 47, 54 and 59, seven methods
     * in all. Changing the literal here alone makes this method diverge from those six, so edit
     * the whole group together if the results must stay equal.
     */
    public static String decryptConstant01() {
        // Returns StringDecryptor's result directly, with no null check, trimming, caching or
        // fallback, so any exception or null from decrypt reaches the caller unchanged; every
        // method below follows this same single-call shape.
        return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03");
    }

    /**
     * This literal has sixty-four digits, twice the thirty-two that most methods pass. Across the
     * class every first argument is 32, 64, 96, 128 or 160 digits long, so all lengths are
     * multiples of thirty-two.
     */
    public static String decryptConstant02() {
        return StringDecryptor.decrypt("fb1c9b59ca67603b0c282c2fe565064291e626ffcb7dd37859dc44f78f5a3d3a", "91a1df2d51b2ce03");
    }

    /**
     * Makes exactly the same call as decryptConstant01. Because these are separate methods rather
     * than one, callers bound to either name are unaffected by an edit to the other.
     */
    public static String decryptConstant03() {
        return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03");
    }

    /**
     * Heads the second group of seven identical calls, shared with decryptConstant11, 19, 36, 52,
     * 55 and 56.
     */
    public static String decryptConstant04() {
        return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977", "91a1df2d51b2ce03");
    }

    /**
     * Heads the third group of seven identical calls, with decryptConstant13, 40, 49, 64, 66 and
     * 74 passing this same literal.
     */
    public static String decryptConstant05() {
        return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03");
    }

    /**
     * Its literal is unique in the class. Its last thirty-two digits also close the literal in
     * decryptConstant71, so searches for duplicates must compare whole literals.
     */
    public static String decryptConstant06() {
        return StringDecryptor.decrypt("0302170875b3b3aee9080a191ff9d4186bc362ee22db497b3114acc4ce6bd1eb", "91a1df2d51b2ce03");
    }

    public static String decryptConstant07() {
        return StringDecryptor.decrypt("817ddc99950521c9445a8d36c19c5acbd0590d08e99df2a9a27b5704cca38ab4", "91a1df2d51b2ce03");
    }

    public static String decryptConstant08() {
        return StringDecryptor.decrypt("ffa7be8863fbe044f06c84c40fc3c5ed", "91a1df2d51b2ce03");
    }

    public static String decryptConstant09() {
        return StringDecryptor.decrypt("8f523ea74b5fd8c5a69ceb2c9dacb056", "91a1df2d51b2ce03");
    }

    /**
     * Shares its literal with decryptConstant14, 48, 58, 69 and 78, six methods in all.
     */
    public static String decryptConstant10() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03");
    }

    public static String decryptConstant11() {
        return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977", "91a1df2d51b2ce03");
    }

    /**
     * Same sixty-four-digit literal as decryptConstant31, 39 and 77. decryptConstant45 begins with
     * the same thirty-two digits but ends differently, so it is a distinct input despite the
     * common start.
     */
    public static String decryptConstant12() {
        return StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05", "91a1df2d51b2ce03");
    }

    public static String decryptConstant13() {
        return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03");
    }

    public static String decryptConstant14() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03");
    }

    public static String decryptConstant15() {
        return StringDecryptor.decrypt("9abb958d793f2023a7f9c734220654e1", "91a1df2d51b2ce03");
    }

    public static String decryptConstant16() {
        return StringDecryptor.decrypt("ea2fd20e55fbd9c309399e4fba13f5c8e70069708356a1f8bd5418dd5bba4c1c", "91a1df2d51b2ce03");
    }

    public static String decryptConstant17() {
        return StringDecryptor.decrypt("4bb248bf0d40549c30b60e63f1f09fd2", "91a1df2d51b2ce03");
    }

    public static String decryptConstant18() {
        return StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "91a1df2d51b2ce03");
    }

    public static String decryptConstant19() {
        return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977", "91a1df2d51b2ce03");
    }

    /**
     * One of seven 128-digit literals, with those in decryptConstant25, 50, 65, 68, 73 and 79. Its
     * first thirty-two digits match decryptConstant65's, yet the literals differ after that, so
     * the two methods pass different inputs.
     */
    public static String decryptConstant20() {
        return StringDecryptor.decrypt("736a589f3d5c2ea2f636a306536409784a717c02380a88488e72e264f27eac86de4cc7787868a0e7513fca9393656c1b2cbf09e137087c67bf0bd217780fbaaa", "91a1df2d51b2ce03");
    }

    public static String decryptConstant21() {
        return StringDecryptor.decrypt("43c0c840dcbd981d984ff15b6c66cf439e3f74d184d79b9146413264c33d78e9", "91a1df2d51b2ce03");
    }

    public static String decryptConstant22() {
        return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03");
    }

    /**
     * The longest literal in the class, at 160 digits. No other method passes it, so its result is
     * reachable only through this accessor.
     */
    public static String decryptConstant23() {
        return StringDecryptor.decrypt("728f6cd2c653c562ce2214c56e22ffd33a5feace5aea123cfc72b208fab6345f07f2002d9f970187401854f4203cd65e4d1e9cce42796049f134500af3e2fa4351bc4bd1cc79d4367ce32940df078a06", "91a1df2d51b2ce03");
    }

    /**
     * Same literal as decryptConstant42 and 62, a group of three.
     */
    public static String decryptConstant24() {
        return StringDecryptor.decrypt("fda4d7deedc3636918433041ffd899ae", "91a1df2d51b2ce03");
    }

    /**
     * Starts with the same thirty-two digits as decryptConstant73 and 76, but all three literals
     * differ overall, and this one and 73 are longer than 76.
     */
    public static String decryptConstant25() {
        return StringDecryptor.decrypt("75dc2cfdf03dbb24f1a0135d184c7d2c1537305fe6cabfbb2b540b2d0530475bd596f9a57c42b8e95f45b15374b89dbfcef032990737ca9ab5fd7a7b48cfbd63", "91a1df2d51b2ce03");
    }

    public static String decryptConstant26() {
        return StringDecryptor.decrypt("9c86840229cf7a26b24393f2f318100d", "91a1df2d51b2ce03");
    }

    public static String decryptConstant27() {
        return StringDecryptor.decrypt("2ae524d8ce3a06533085180bacbbb8c5eb54565c9a40e47d035ca1209ecb3b51", "91a1df2d51b2ce03");
    }

    public static String decryptConstant28() {
        return StringDecryptor.decrypt("4029c8aa0e6054643e3cb8ada755a55f", "91a1df2d51b2ce03");
    }

    public static String decryptConstant29() {
        return StringDecryptor.decrypt("278d3ad09176f9d024542317fc1c5c100da386c8bfbabf62304d0fab2492c573", "91a1df2d51b2ce03");
    }

    public static String decryptConstant30() {
        return StringDecryptor.decrypt("e6cd975977733f708488cfe76a97d40275ba14c293bb1601f9a9bf2ac2f7b9f4", "91a1df2d51b2ce03");
    }

    public static String decryptConstant31() {
        return StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05", "91a1df2d51b2ce03");
    }

    public static String decryptConstant32() {
        return StringDecryptor.decrypt("05ec7abc764e25f579fc5da605589ff6a54ad336922c1d39cc058641fbe2819a", "91a1df2d51b2ce03");
    }

    public static String decryptConstant33() {
        return StringDecryptor.decrypt("1a4e683879e6d92dfaca70b10e429a62516655a96b20eedd5b93054351f88dfc", "91a1df2d51b2ce03");
    }

    public static String decryptConstant34() {
        return StringDecryptor.decrypt("377586a095bb550841c293fe555fdac7cf81bbc6af461ecaf0b15c5b9689930b", "91a1df2d51b2ce03");
    }

    /**
     * Identical call to decryptConstant83, so the pair differs only in name.
     */
    public static String decryptConstant35() {
        return StringDecryptor.decrypt("18310a612d94650d9a714a07287e2f4c8461e57db9d16cec7493ef4af8d7bf74", "91a1df2d51b2ce03");
    }

    public static String decryptConstant36() {
        return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977", "91a1df2d51b2ce03");
    }

    public static String decryptConstant37() {
        return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03");
    }

    public static String decryptConstant38() {
        return StringDecryptor.decrypt("f15eb1f10aa539db3ebfc6901a2ab02a", "91a1df2d51b2ce03");
    }

    public static String decryptConstant39() {
        return StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05", "91a1df2d51b2ce03");
    }

    public static String decryptConstant40() {
        return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03");
    }

    public static String decryptConstant41() {
        return StringDecryptor.decrypt("61d407c765e8178516c83281f3bb868d", "91a1df2d51b2ce03");
    }

    public static String decryptConstant42() {
        return StringDecryptor.decrypt("fda4d7deedc3636918433041ffd899ae", "91a1df2d51b2ce03");
    }

    public static String decryptConstant43() {
        return StringDecryptor.decrypt("17b3d6859c62db15a9dc97ecf2b84904", "91a1df2d51b2ce03");
    }

    public static String decryptConstant44() {
        return StringDecryptor.decrypt("66fd8ff6fadd45e7499370a27062e862", "91a1df2d51b2ce03");
    }

    /**
     * Differs from the literal shared by decryptConstant12, 31, 39 and 77 only in its last
     * thirty-two digits, so it must not be folded into that group.
     */
    public static String decryptConstant45() {
        return StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bddf48d566a0865ebbae86907cb9b302f3", "91a1df2d51b2ce03");
    }

    public static String decryptConstant46() {
        return StringDecryptor.decrypt("2ed5f833f63449fbd05cbe66b718bf68", "91a1df2d51b2ce03");
    }

    public static String decryptConstant47() {
        return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03");
    }

    public static String decryptConstant48() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03");
    }

    public static String decryptConstant49() {
        return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03");
    }

    /**
     * decryptConstant70 and 71 begin with the same thirty-two digits as this literal but are only
     * sixty-four digits long, so these are three separate inputs despite the common start.
     */
    public static String decryptConstant50() {
        return StringDecryptor.decrypt("39820ad6b1f6b6a39689f612bd61dd146bd8672d19e696307267f1792b9962c42332133a817ece3fc4d3d29031a4138581da58c07b93a92a2b617466de97c291", "91a1df2d51b2ce03");
    }

    public static String decryptConstant51() {
        return StringDecryptor.decrypt("f3296b1fb2d9de52b6f8d32b066501055e7d2736df0e890ecf9adfa1d7eb9a80", "91a1df2d51b2ce03");
    }

    public static String decryptConstant52() {
        return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977", "91a1df2d51b2ce03");
    }

    public static String decryptConstant53() {
        return StringDecryptor.decrypt("35ab5c58062b65294230bf125f80aed004831cabaef055535c3fdf138bf7ec5e", "91a1df2d51b2ce03");
    }

    public static String decryptConstant54() {
        return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03");
    }

    public static String decryptConstant55() {
        return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977", "91a1df2d51b2ce03");
    }

    public static String decryptConstant56() {
        return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977", "91a1df2d51b2ce03");
    }

    public static String decryptConstant57() {
        return StringDecryptor.decrypt("c2eaaee83a8ddbe57e5262c1bded8442bfc8a7c34f23e80403464e2c1d3d3cdc", "91a1df2d51b2ce03");
    }

    public static String decryptConstant58() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03");
    }

    public static String decryptConstant59() {
        return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03");
    }

    public static String decryptConstant60() {
        return StringDecryptor.decrypt("8fd8143df06ba543261d464133cc767f", "91a1df2d51b2ce03");
    }

    public static String decryptConstant61() {
        return StringDecryptor.decrypt("dbf46cbd0b3a092d335383dcf2c2eae6", "91a1df2d51b2ce03");
    }

    public static String decryptConstant62() {
        return StringDecryptor.decrypt("fda4d7deedc3636918433041ffd899ae", "91a1df2d51b2ce03");
    }

    /**
     * Same literal as decryptConstant80.
     */
    public static String decryptConstant63() {
        return StringDecryptor.decrypt("448c72f0e57a1362983bcaf60a5fba06", "91a1df2d51b2ce03");
    }

    public static String decryptConstant64() {
        return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03");
    }

    /**
     * Shares its opening digits with decryptConstant20 and its closing digits with
     * decryptConstant57, yet its full literal matches neither, so it is a distinct call.
     */
    public static String decryptConstant65() {
        return StringDecryptor.decrypt("736a589f3d5c2ea2f636a3065364097828f3f2fc69dcb8d854fefa3be75102f4971732ccc8b64301180b47a18397233bbfc8a7c34f23e80403464e2c1d3d3cdc", "91a1df2d51b2ce03");
    }

    public static String decryptConstant66() {
        return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03");
    }

    public static String decryptConstant67() {
        return StringDecryptor.decrypt("a25a931ebeed11b4aa360144c2bd5759", "91a1df2d51b2ce03");
    }

    public static String decryptConstant68() {
        return StringDecryptor.decrypt("c0129cc1412430148d235b1b1874208d673f38d40a24027446741ac6b72b8606174eb6f994626cc0e4d3da823540afbe0614d63b9f3e4a504364266549f236a3", "91a1df2d51b2ce03");
    }

    public static String decryptConstant69() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03");
    }

    public static String decryptConstant70() {
        return StringDecryptor.decrypt("39820ad6b1f6b6a39689f612bd61dd1491e626ffcb7dd37859dc44f78f5a3d3a", "91a1df2d51b2ce03");
    }

    public static String decryptConstant71() {
        return StringDecryptor.decrypt("39820ad6b1f6b6a39689f612bd61dd146bc362ee22db497b3114acc4ce6bd1eb", "91a1df2d51b2ce03");
    }

    /**
     * The only ninety-six-digit literal in the class, and it appears in no other method.
     */
    public static String decryptConstant72() {
        return StringDecryptor.decrypt("a821fe5ade57f3e7d4bfabb837374e0e6629ae01c7aea5d7520c82141bc7de69c5a6b81760e12d1d3aedcc72bbe4c0d8", "91a1df2d51b2ce03");
    }

    public static String decryptConstant73() {
        return StringDecryptor.decrypt("75dc2cfdf03dbb24f1a0135d184c7d2c6916a2e00dabdf757b90b337d9a77700f01b6957ce2528f73d5012b0c9ea7ed85e7d2736df0e890ecf9adfa1d7eb9a80", "91a1df2d51b2ce03");
    }

    public static String decryptConstant74() {
        return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03");
    }

    /**
     * Same literal as decryptConstant81, so the two methods make the same call under different
     * names.
     */
    public static String decryptConstant75() {
        return StringDecryptor.decrypt("dd6ca76223b53f0cee9671809347da4d", "91a1df2d51b2ce03");
    }

    public static String decryptConstant76() {
        return StringDecryptor.decrypt("75dc2cfdf03dbb24f1a0135d184c7d2c022a215468c54f34423dbd550a69186f", "91a1df2d51b2ce03");
    }

    public static String decryptConstant77() {
        return StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05", "91a1df2d51b2ce03");
    }

    public static String decryptConstant78() {
        return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03");
    }

    /**
     * Unique 128-digit literal; its second run of thirty-two digits matches the start of
     * decryptConstant34's literal, but the calls differ as wholes.
     */
    public static String decryptConstant79() {
        return StringDecryptor.decrypt("dfe7b927a5526508a99a095e96a98705377586a095bb550841c293fe555fdac711f9224e7fd95a3621e91d4b7b2616213f5c2d7a3f983a79577765c48966d0d0", "91a1df2d51b2ce03");
    }

    public static String decryptConstant80() {
        return StringDecryptor.decrypt("448c72f0e57a1362983bcaf60a5fba06", "91a1df2d51b2ce03");
    }

    public static String decryptConstant81() {
        return StringDecryptor.decrypt("dd6ca76223b53f0cee9671809347da4d", "91a1df2d51b2ce03");
    }

    public static String decryptConstant82() {
        return StringDecryptor.decrypt("7fad1746be5ff295e90e9be111c5dafa5e7d2736df0e890ecf9adfa1d7eb9a80", "91a1df2d51b2ce03");
    }

    public static String decryptConstant83() {
        return StringDecryptor.decrypt("18310a612d94650d9a714a07287e2f4c8461e57db9d16cec7493ef4af8d7bf74", "91a1df2d51b2ce03");
    }

    /**
     * The last accessor; its literal appears nowhere else in the class, so this method alone
     * supplies that result.
     */
    public static String decryptConstant84() {
        return StringDecryptor.decrypt("7cdf849580d46607ba11418f393c8838", "91a1df2d51b2ce03");
    }
}
