/*
 * Holds 86 static no-argument methods, getString1 through getString86, that each turn a fixed hex
 * literal into a String by calling StringDecryptor.decrypt. Every method passes the same second
 * argument, so the methods differ only in the first literal. Several methods pass literals
 * identical to each other's, which the comments below group. The class has no fields and no
 * caching, so each call runs decrypt again, and its cost and any exception it throws reach the
 * caller on every call. No call order is required, and any method can be called on its own.
 */
package com.mbridge.msdk.video.bt.strings;

import obfuscation.runtime.strings.StringDecryptor;

// Static accessors that each return a string decrypted by StringDecryptor.
public final class EncryptedStrings8 {

    /**
     * The first literal here also appears in getString3, 8, 30, 31, 32, 46, 58, 59, 69 and 77. All
     * of these calls get exactly the same arguments. Any caller that needs one of them can be
     * pointed at another in this group without changing the inputs to decrypt.
     */
    public static String getString1() {
        return StringDecryptor.decrypt(
            "68edb13e642d7a63c5066c7960b7d2e6", // encrypted value
            "91a1df2d51b2ce03"                 // key
        );
    }

    /**
     * This literal is shared with getString40, 65, 79, 80 and 82. Those six methods make identical
     * decrypt calls.
     */
    public static String getString2() {
        return StringDecryptor.decrypt(
            "ae629f26ce31aa09cb6269d1f80365ed", // encrypted value
            "91a1df2d51b2ce03"                 // key
        );
    }

    /**
     * Same arguments as getString1. Editing the literal here changes only this method's result,
     * not the others in its group.
     */
    public static String getString3() {
        return StringDecryptor.decrypt(
            "68edb13e642d7a63c5066c7960b7d2e6", // encrypted value
            "91a1df2d51b2ce03"                 // key
        );
    }

    /**
     * The literal is shared with getString45. The literal is the only input that tells a method's
     * result apart, because the second argument is the same in every method.
     */
    public static String getString4() {
        return StringDecryptor.decrypt(
            "754ce6613ca04f38197066ef15d95d41", // encrypted value
            "91a1df2d51b2ce03"                 // key
        );
    }

    /**
     * This call uses a longer literal than the 32-character ones, and it is not repeated by any
     * other method in this class.
     */
    public static String getString5() {
        return StringDecryptor.decrypt(
            "5cf02795a47f0a3fbe11c549496c822891e626ffcb7dd37859dc44f78f5a3d3a",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString6() {
        return StringDecryptor.decrypt(
            "b12b7617d9f43bc9183413d6f2cedc1047904f45577a9ff90a5a9d4f05175806",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * This literal is shared with getString13, 19, 21, 36, 60 and 86. That is seven methods with
     * identical decrypt calls.
     */
    public static String getString7() {
        return StringDecryptor.decrypt(
            "9b72d92b3897a2798514c293130fac18",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString8() {
        return StringDecryptor.decrypt(
            "68edb13e642d7a63c5066c7960b7d2e6",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString9() {
        return StringDecryptor.decrypt(
            "91df7efc7aa40e5e1a3776fcbe1bba217e970c918ec9b816922f17c207abaf36",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * The literal is shared with getString25, 48, 66 and 84.
     */
    public static String getString10() {
        return StringDecryptor.decrypt(
            "18080adee89ee0b519ecd86a82de4977",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * This long literal is not repeated elsewhere in the class. Keep it on one unbroken line,
     * because splitting or trimming it changes the input that decrypt receives.
     */
    public static String getString11() {
        return StringDecryptor.decrypt(
            "e1c497fde7e16edfe1a3d84bd8593cb767b688509ecb1287a3c1b5080713bf5dd596f9a57c42b8e95f45b15374b89dbfcef032990737ca9ab5fd7a7b48cfbd63",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * The literal is shared with getString35 and getString71.
     */
    public static String getString12() {
        return StringDecryptor.decrypt(
            "dd6ca76223b53f0cee9671809347da4d",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString13() {
        return StringDecryptor.decrypt(
            "9b72d92b3897a2798514c293130fac18",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * The literal is shared with getString70.
     */
    public static String getString14() {
        return StringDecryptor.decrypt(
            "9c86840229cf7a26b24393f2f318100d",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * The literal is shared with getString37.
     */
    public static String getString15() {
        return StringDecryptor.decrypt(
            "ef9894ba5faca0b83bab85c7ef5cd3a9",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * The literal is shared with getString28.
     */
    public static String getString16() {
        return StringDecryptor.decrypt(
            "448c72f0e57a1362983bcaf60a5fba06",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString17() {
        return StringDecryptor.decrypt(
            "a821fe5ade57f3e7d4bfabb837374e0e04831cabaef055535c3fdf138bf7ec5e",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString18() {
        return StringDecryptor.decrypt(
            "fda4d7deedc3636918433041ffd899ae",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString19() {
        return StringDecryptor.decrypt(
            "9b72d92b3897a2798514c293130fac18",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString20() {
        return StringDecryptor.decrypt(
            "89b90b040a5d8cdb0cf329184d3bf7c26bc362ee22db497b3114acc4ce6bd1eb",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString21() {
        return StringDecryptor.decrypt(
            "9b72d92b3897a2798514c293130fac18",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * The literal is shared with getString51.
     */
    public static String getString22() {
        return StringDecryptor.decrypt(
            "ffa7be8863fbe044f06c84c40fc3c5ed",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * The literal is shared with getString62 and getString68.
     */
    public static String getString23() {
        return StringDecryptor.decrypt(
            "8761fe81e2838738e92f7ae7911d60bd",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * The literal is shared with getString57.
     */
    public static String getString24() {
        return StringDecryptor.decrypt(
            "dbf46cbd0b3a092d335383dcf2c2eae6",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString25() {
        return StringDecryptor.decrypt(
            "18080adee89ee0b519ecd86a82de4977",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString26() {
        return StringDecryptor.decrypt(
            "ce59f7bcc2bd26d194cae83fc8004964634ffd652a051c652a2ea462b2260b09",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString27() {
        return StringDecryptor.decrypt(
            "eabf3e799186defe46cbb9779cfdc280daaa4f5bf3fe57314c593f88094da180",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString28() {
        return StringDecryptor.decrypt(
            "448c72f0e57a1362983bcaf60a5fba06",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * This is one of the longest literals in the class and is used only here.
     */
    public static String getString29() {
        return StringDecryptor.decrypt(
            "8b16401243adc1cf0d919a4090632ee52d2c9e501d5779ecd5ba856b1f45f88bc057a5c3715c22e5cc237748f966e8fc",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * Same arguments as getString1. This is one of three adjacent methods, 30 to 32, that pass the
     * identical literal.
     */
    public static String getString30() {
        return StringDecryptor.decrypt(
            "68edb13e642d7a63c5066c7960b7d2e6",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString31() {
        return StringDecryptor.decrypt(
            "68edb13e642d7a63c5066c7960b7d2e6",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString32() {
        return StringDecryptor.decrypt(
            "68edb13e642d7a63c5066c7960b7d2e6",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString33() {
        return StringDecryptor.decrypt(
            "b5ceb74c36a76e300f93930803f35bff",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString34() {
        return StringDecryptor.decrypt(
            "f982d7322ad909418fe85a975d1fa139d60da697f0ca2b23ebbc27197f14b9c4",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString35() {
        return StringDecryptor.decrypt(
            "dd6ca76223b53f0cee9671809347da4d",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString36() {
        return StringDecryptor.decrypt(
            "9b72d92b3897a2798514c293130fac18",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString37() {
        return StringDecryptor.decrypt(
            "ef9894ba5faca0b83bab85c7ef5cd3a9",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString38() {
        return StringDecryptor.decrypt(
            "9ea5772820eac4bf3d6965cf313267618246e44cf894e6cbf2db0ed547809075",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString39() {
        return StringDecryptor.decrypt(
            "d823a03189c18df94e6c86e3225893ef",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * Same arguments as getString2.
     */
    public static String getString40() {
        return StringDecryptor.decrypt(
            "ae629f26ce31aa09cb6269d1f80365ed",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString41() {
        return StringDecryptor.decrypt(
            "2ae524d8ce3a06533085180bacbbb8c5673f38d40a24027446741ac6b72b8606174eb6f994626cc0e4d3da823540afbe0614d63b9f3e4a504364266549f236a3",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString42() {
        return StringDecryptor.decrypt(
            "7fb752b37a22de5b40e78f43506abf0ef84d498476821f65ff7880abe6a5565cde4cc7787868a0e7513fca9393656c1b2cbf09e137087c67bf0bd217780fbaaa",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * The literal is shared with getString56, 67 and 85.
     */
    public static String getString43() {
        return StringDecryptor.decrypt(
            "ac42f8b3c07150de33e39e0144737bb9",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString44() {
        return StringDecryptor.decrypt(
            "c0129cc1412430148d235b1b1874208deb54565c9a40e47d035ca1209ecb3b51",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * Same arguments as getString4.
     */
    public static String getString45() {
        return StringDecryptor.decrypt(
            "754ce6613ca04f38197066ef15d95d41",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString46() {
        return StringDecryptor.decrypt(
            "68edb13e642d7a63c5066c7960b7d2e6",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString47() {
        return StringDecryptor.decrypt(
            "63cd29823167ce2d504802c78b8dc43d67b688509ecb1287a3c1b5080713bf5d1874031531c216baa84821f0cfe0cc50",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString48() {
        return StringDecryptor.decrypt(
            "18080adee89ee0b519ecd86a82de4977",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString49() {
        return StringDecryptor.decrypt(
            "ad4f5098d532a7ce0ed4390ed8650b726d61c398ac5fbd6d605ab7a7374615cacef032990737ca9ab5fd7a7b48cfbd63",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString50() {
        return StringDecryptor.decrypt(
            "2657e6e4b2ff0697bda1c90e07e1ba7cf58957b56ccb7a0bf86bd1785593e779",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString51() {
        return StringDecryptor.decrypt(
            "ffa7be8863fbe044f06c84c40fc3c5ed",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString52() {
        return StringDecryptor.decrypt(
            "135743cd3819aa8165b318542a9a72d5",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString53() {
        return StringDecryptor.decrypt(
            "18310a612d94650d9a714a07287e2f4c81f2f926dc6de6fc126d39d0b6c503a7",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * The literal is shared with getString81.
     */
    public static String getString54() {
        return StringDecryptor.decrypt(
            "f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString55() {
        return StringDecryptor.decrypt(
            "63a7c9b0b0baaad61e5f0125518d23a504831cabaef055535c3fdf138bf7ec5e",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString56() {
        return StringDecryptor.decrypt(
            "ac42f8b3c07150de33e39e0144737bb9",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString57() {
        return StringDecryptor.decrypt(
            "dbf46cbd0b3a092d335383dcf2c2eae6",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * Same arguments as getString1, as is the next method, getString59.
     */
    public static String getString58() {
        return StringDecryptor.decrypt(
            "68edb13e642d7a63c5066c7960b7d2e6",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString59() {
        return StringDecryptor.decrypt(
            "68edb13e642d7a63c5066c7960b7d2e6",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString60() {
        return StringDecryptor.decrypt(
            "9b72d92b3897a2798514c293130fac18",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString61() {
        return StringDecryptor.decrypt(
            "2ae524d8ce3a06533085180bacbbb8c53cc5fb8eae397fc6e0af76ebdae1a721",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString62() {
        return StringDecryptor.decrypt(
            "8761fe81e2838738e92f7ae7911d60bd",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString63() {
        return StringDecryptor.decrypt(
            "e6cd975977733f708488cfe76a97d402f249305fac0f13b39fff7ccae2cfa8f4e034ccdd9587f6c4037b5b1197664f20601394d3399d05cc19f20d1d66fb2842",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString64() {
        return StringDecryptor.decrypt(
            "18310a612d94650d9a714a07287e2f4c8461e57db9d16cec7493ef4af8d7bf74",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString65() {
        return StringDecryptor.decrypt(
            "ae629f26ce31aa09cb6269d1f80365ed",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString66() {
        return StringDecryptor.decrypt(
            "18080adee89ee0b519ecd86a82de4977",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString67() {
        return StringDecryptor.decrypt(
            "ac42f8b3c07150de33e39e0144737bb9",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString68() {
        return StringDecryptor.decrypt(
            "8761fe81e2838738e92f7ae7911d60bd",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * Same arguments as getString1.
     */
    public static String getString69() {
        return StringDecryptor.decrypt(
            "68edb13e642d7a63c5066c7960b7d2e6",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString70() {
        return StringDecryptor.decrypt(
            "9c86840229cf7a26b24393f2f318100d",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString71() {
        return StringDecryptor.decrypt(
            "dd6ca76223b53f0cee9671809347da4d",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString72() {
        return StringDecryptor.decrypt(
            "5cf02795a47f0a3fbe11c549496c822861591c61c3c20d282a946f69b469e00ec8189b5566b0fcaad4324813b9c99d65",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString73() {
        return StringDecryptor.decrypt(
            "da281e86b90873f7ce5ffa355814324c",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString74() {
        return StringDecryptor.decrypt(
            "ea2fd20e55fbd9c309399e4fba13f5c8e70069708356a1f8bd5418dd5bba4c1c",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString75() {
        return StringDecryptor.decrypt(
            "89b90b040a5d8cdb0cf329184d3bf7c291e626ffcb7dd37859dc44f78f5a3d3a",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString76() {
        return StringDecryptor.decrypt(
            "fc5dfaa6a01193fe3d43a34dbeda76f90b4bcb2f1a6a5e1aaa7c2438a05029c6",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString77() {
        return StringDecryptor.decrypt(
            "68edb13e642d7a63c5066c7960b7d2e6",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString78() {
        return StringDecryptor.decrypt(
            "7fb502a5a9f3327c9e31f6928849db77",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * Same arguments as getString2, as are getString80 and getString82 below.
     */
    public static String getString79() {
        return StringDecryptor.decrypt(
            "ae629f26ce31aa09cb6269d1f80365ed",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString80() {
        return StringDecryptor.decrypt(
            "ae629f26ce31aa09cb6269d1f80365ed",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * Same arguments as getString54.
     */
    public static String getString81() {
        return StringDecryptor.decrypt(
            "f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString82() {
        return StringDecryptor.decrypt(
            "ae629f26ce31aa09cb6269d1f80365ed",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString83() {
        return StringDecryptor.decrypt(
            "ae932dfcbbe52b8b914623082cf44274",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString84() {
        return StringDecryptor.decrypt(
            "18080adee89ee0b519ecd86a82de4977",
            "91a1df2d51b2ce03"
        );
    }

    public static String getString85() {
        return StringDecryptor.decrypt(
            "ac42f8b3c07150de33e39e0144737bb9",
            "91a1df2d51b2ce03"
        );
    }

    /**
     * Same arguments as getString7. It is the last accessor, so a new one would continue the
     * numbering at getString87.
     */
    public static String getString86() {
        return StringDecryptor.decrypt(
            "9b72d92b3897a2798514c293130fac18",
            "91a1df2d51b2ce03"
        );
    }

}
