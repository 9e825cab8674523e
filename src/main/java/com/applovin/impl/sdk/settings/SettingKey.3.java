package com.applovin.impl.sdk.settings;

import obfuscation.runtime.strings.StringDecryptor;

// Each of these methods returns one fixed string, decrypted at call time with a shared key.
public class SettingKey<T> implements Comparable {
    /**
     * Each method takes no input, so its result depends only on its two literals. A ciphertext and
     * the key it was made with must change together. Nothing is cached, so every call runs the
     * decryption again. Callers that read a value in a loop or hot path should keep the returned
     * string rather than call the method again. Results should be compared with equals, not by
     * identity.
     */
    public static String decryptValue01() {
        // The key literal is repeated in every method instead of being held in one constant, so
        // changing the key means editing every method and re-creating every ciphertext with the
        // new key.
        return StringDecryptor.decrypt("72768a96df461d1c32d2d3102ba4be465227e0dd19a05c53354fb1210f5892cb64a1dc1bfd85be500119180f3bd7caa6", "60169f850128d0c3");
    }

    public static String decryptValue02() {
        // Every ciphertext literal here is hex text whose length is a multiple of 32 characters,
        // from 32 up to 224. A replacement should come from the same encryption step that made the
        // others, not be edited by hand.
        return StringDecryptor.decrypt("5c134734e09a34be4410a8cb86f0c99f6db90633e7f52a57705b31a0ff312c310787f7db6c5fcdfd76fb16482937f01d", "60169f850128d0c3");
    }

    public static String decryptValue03() {
        return StringDecryptor.decrypt("fd297e5c900983457a192c05f33668957ed2d03298dda1430ee53bc54628bc1e", "60169f850128d0c3");
    }

    public static String decryptValue04() {
        return StringDecryptor.decrypt("23b771be808cb66e6c80fdf1063ddf88996ce54e72f76a41392a0387e328e1b8", "60169f850128d0c3");
    }

    public static String decryptValue05() {
        return StringDecryptor.decrypt("5af423aa532a3abf5b9b7781a5e21ce27f1cc0e113a76e112ae33f83d3437a06", "60169f850128d0c3");
    }

    public static String decryptValue06() {
        return StringDecryptor.decrypt("bb7e63c33f00598c6445becdbe7a5796", "60169f850128d0c3");
    }

    public static String decryptValue07() {
        return StringDecryptor.decrypt("dd12b3da7987fbf533937b16880ca44a8acb5b21d48112a34c3db3bbff0610d0", "60169f850128d0c3");
    }

    public static String decryptValue08() {
        return StringDecryptor.decrypt("648dd0bad190b0e5d892cfe037ea74e4", "60169f850128d0c3");
    }

    public static String decryptValue09() {
        return StringDecryptor.decrypt("527d31c1c0152e037e46b953048470a9", "60169f850128d0c3");
    }

    public static String decryptValue10() {
        return StringDecryptor.decrypt("5208c3ea7851ed7880f1f43a1217928241cc557f7fc5228e3853dc04766a6a9c", "60169f850128d0c3");
    }

    public static String decryptValue11() {
        return StringDecryptor.decrypt("25654b838859b6e1ef81b3e6f1a29131", "60169f850128d0c3");
    }

    public static String decryptValue12() {
        return StringDecryptor.decrypt("2b2f324709e3a6d40cd604a00aae8d8a4facb4154ce356cc53e4f8dab70b453d", "60169f850128d0c3");
    }

    public static String decryptValue13() {
        return StringDecryptor.decrypt("bb8af32242e17832297519b9aadecac1", "60169f850128d0c3");
    }

    public static String decryptValue14() {
        return StringDecryptor.decrypt("308275b6cd22ee1031ad6ff06eaf1ad3ff12658715b3d1441295665d25b02f5ac66ce78daa1cef33feef63886f95cc4a", "60169f850128d0c3");
    }

    public static String decryptValue15() {
        return StringDecryptor.decrypt("a9709584803a67f9c7d16e690a0ae08a510b411903dbce7f19587c0f0dfa28a4", "60169f850128d0c3");
    }

    public static String decryptValue16() {
        return StringDecryptor.decrypt("f38018ce825f6654a5134f73e48f6206", "60169f850128d0c3");
    }

    public static String decryptValue17() {
        return StringDecryptor.decrypt("d52a4378577b84c59f7a44bb8717e9da", "60169f850128d0c3");
    }

    public static String decryptValue18() {
        return StringDecryptor.decrypt("f5aba8d5e02c99e02c02d89bcd690a93", "60169f850128d0c3");
    }

    public static String decryptValue19() {
        return StringDecryptor.decrypt("84a9cfcaf2f0a0f2e1e9614835484c742f757322e4906c6ec287e5a98055d0a8", "60169f850128d0c3");
    }

    public static String decryptValue20() {
        return StringDecryptor.decrypt("2b630fc1bcd987150c02bfbbefe9dc8dba500fbfcd4ffb6ca5fe2acbc98b1c65", "60169f850128d0c3");
    }

    public static String decryptValue21() {
        return StringDecryptor.decrypt("f6ed1d86629fc7201321e9aa3b23e294", "60169f850128d0c3");
    }

    public static String decryptValue22() {
        return StringDecryptor.decrypt("a9709584803a67f9c7d16e690a0ae08a2b5d436eaf4c91265aaebbdfb5c4083e46841e54f0f9d436fc05f35831f514ac", "60169f850128d0c3");
    }

    public static String decryptValue23() {
        return StringDecryptor.decrypt("73f5012c5e5f17087c2194ced5027a8c", "60169f850128d0c3");
    }

    public static String decryptValue24() {
        return StringDecryptor.decrypt("2c2c393ff3f75c7640664f9769deec0d806e9ab9248535aa99dc6b74d51062bba00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }

    public static String decryptValue25() {
        return StringDecryptor.decrypt("cc1e4ed74929dd2f9332a07734bb3f9c", "60169f850128d0c3");
    }

    public static String decryptValue26() {
        return StringDecryptor.decrypt("10acf9cf5fdfcdb4ad5a6ac666c1e85a3ee562a2b7a63d5874f29621e3b2ed8a", "60169f850128d0c3");
    }

    public static String decryptValue27() {
        return StringDecryptor.decrypt("e780de716eddab42e0d187f43a771b46", "60169f850128d0c3");
    }

    public static String decryptValue28() {
        return StringDecryptor.decrypt("2c2c393ff3f75c7640664f9769deec0da4dc992b0e903934fb18c55db4e07ddd64a1dc1bfd85be500119180f3bd7caa6", "60169f850128d0c3");
    }

    public static String decryptValue29() {
        return StringDecryptor.decrypt("18090ee5e3bbf4bb39874d2ac7dba339", "60169f850128d0c3");
    }

    public static String decryptValue30() {
        return StringDecryptor.decrypt("75ffbd35ed2d9f7274073bee3ed667d9", "60169f850128d0c3");
    }

    public static String decryptValue31() {
        return StringDecryptor.decrypt("325f3fe23063aafa08ebe5a514da1d0e95bd2bd6de645bd8c2cec3f2a0d66eaa", "60169f850128d0c3");
    }

    public static String decryptValue32() {
        return StringDecryptor.decrypt("5c134734e09a34be4410a8cb86f0c99ffaa66191a05fefee84251d544f6c555da86876e70ed02c4ee8f856c1b2432f72", "60169f850128d0c3");
    }

    public static String decryptValue33() {
        return StringDecryptor.decrypt("8b872e23bba0e4bd319372ba41e58c10353d5b635753ad20a9948bb9d1af7cd5", "60169f850128d0c3");
    }

    public static String decryptValue34() {
        return StringDecryptor.decrypt("a9c313dc76f978ff3ed34ec9385f29d5ea9bfc59277f42cad13ff0dd3592f0b919a029b1d0169f96a7e5c68b1ff9035a", "60169f850128d0c3");
    }

    public static String decryptValue35() {
        return StringDecryptor.decrypt("72768a96df461d1c32d2d3102ba4be463a6269bca257909d9286d013c038c596ee270841ce3112493831a446875c3883a00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }

    public static String decryptValue36() {
        return StringDecryptor.decrypt("ffafd776b6248933ae8953bc62303f1c82555fc430b31f4f434a1a1daf75f298", "60169f850128d0c3");
    }

    public static String decryptValue37() {
        return StringDecryptor.decrypt("4ec6fc8d46740564ddcf0f0262609cef3407074ea0b034ba0e94335dc7e89af4", "60169f850128d0c3");
    }

    public static String decryptValue38() {
        return StringDecryptor.decrypt("9fa760d5112a3a4bb588a7faca48f749a719643eaed0b8ef10cde29d035cbd1f", "60169f850128d0c3");
    }

    public static String decryptValue39() {
        return StringDecryptor.decrypt("a977fcc7584059b7dc64ec007cb808a34e37987e21afa5e52fd9fdb29649eeaa", "60169f850128d0c3");
    }

    public static String decryptValue40() {
        return StringDecryptor.decrypt("81c9373c546a52fd058ac69bd8f5d94a", "60169f850128d0c3");
    }

    public static String decryptValue41() {
        return StringDecryptor.decrypt("3ff56ad4827ae8f51b47f026e9c40c5824e2d331a3c667b6bf5f1559debff264", "60169f850128d0c3");
    }

    public static String decryptValue42() {
        return StringDecryptor.decrypt("a472f88f9dc7cda2c163a144f54d6f4b", "60169f850128d0c3");
    }

    public static String decryptValue43() {
        return StringDecryptor.decrypt("33f619bd30657e4804f5cd72a153f9a4c14d91ae5d6a2fdd04156841e3f0d50e", "60169f850128d0c3");
    }

    public static String decryptValue44() {
        return StringDecryptor.decrypt("76acba472de53e7375f812344047221f", "60169f850128d0c3");
    }

    public static String decryptValue45() {
        return StringDecryptor.decrypt("513144ff4952b651419bf037cadcacd59becf6b5f86cba02c273288fbdaa5468", "60169f850128d0c3");
    }

    public static String decryptValue46() {
        return StringDecryptor.decrypt("9a7f0802bb20a044b04935ce939270d3", "60169f850128d0c3");
    }

    public static String decryptValue47() {
        return StringDecryptor.decrypt("4cdcf938f6f2b136960d47ca300ce15a50005d583b9c4a53c571d51d1732d340", "60169f850128d0c3");
    }

    public static String decryptValue48() {
        // This is the longest literal in the class, at 224 hex characters, seven times the
        // shortest. It pays the largest per-call decryption cost of any method here.
        return StringDecryptor.decrypt("bb054c61c9a4fae3300bac7ada105e3d584f25ee0e6d753d25ab01b6382393ff727f90a9939f71c1b2f9631333f91235fa49360ccbafb2a181c8fe94d2263ba685f4edfc78f062234e67a6bff062eca8ea3be59dfb20ef595ffc6d4d96aa1a6e3f78fdc7b464f14768e6554fa2958d96", "60169f850128d0c3");
    }

    public static String decryptValue49() {
        return StringDecryptor.decrypt("8e766d5b2cd5f80713b33937c72567af", "60169f850128d0c3");
    }

    public static String decryptValue50() {
        return StringDecryptor.decrypt("8ff804c32bd2e85eb1d7507a308b6b01", "60169f850128d0c3");
    }

    public static String decryptValue51() {
        return StringDecryptor.decrypt("196d823c334537802e2dbdfad1acdf21a00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }

    public static String decryptValue52() {
        return StringDecryptor.decrypt("6d3a5c2da502a295a25a3b8cc5f83cfa", "60169f850128d0c3");
    }

    public static String decryptValue53() {
        return StringDecryptor.decrypt("3e620ad1e762d2f0f0749903af442dce50883fd3c9c6684abb04a83b63b74ba0832939170e3b2999815de80a12ec5aada00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }

    public static String decryptValue54() {
        return StringDecryptor.decrypt("ea6a6c14ee61505daacad897b29bb0845fba5a2d71d4c9a15ecc7376c6065031e7f1ab0633f23ce3172c39c6dd036cd0", "60169f850128d0c3");
    }

    public static String decryptValue55() {
        return StringDecryptor.decrypt("eaf70295a6d359798bb4181fc9335302", "60169f850128d0c3");
    }

    public static String decryptValue56() {
        return StringDecryptor.decrypt("1ae89182bb501af3995e524548f8d95a", "60169f850128d0c3");
    }

    public static String decryptValue57() {
        return StringDecryptor.decrypt("12a46de80656da18a8848cf50e250cff", "60169f850128d0c3");
    }

    public static String decryptValue58() {
        return StringDecryptor.decrypt("e166a4a1ab1fcf447f18101d14efe29e227c1e5cf4142e764b3a1dfdbb4991d536c417aaefeeacbed5beef7cbe7a4dd1", "60169f850128d0c3");
    }

    public static String decryptValue59() {
        return StringDecryptor.decrypt("928cc004519312d998e4415cd954a0e0f1fa0da0455c5d950174733eac5a97a6", "60169f850128d0c3");
    }

    public static String decryptValue60() {
        return StringDecryptor.decrypt("656cd719ec5f5135fa379dd783a7e8ef", "60169f850128d0c3");
    }

    public static String decryptValue61() {
        return StringDecryptor.decrypt("52368d67ef21956c766ecaa052c00ac7dbcd0521fcdb1ac26b6eac76284b4135a00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }

    public static String decryptValue62() {
        return StringDecryptor.decrypt("cd6e7a90cfdb8c65a4742256bc2d075211fa55df0c113b3689f40bf01a1c226e", "60169f850128d0c3");
    }

    public static String decryptValue63() {
        return StringDecryptor.decrypt("bb94a9fabbc50351bf5b5bf88aef54b1", "60169f850128d0c3");
    }

    public static String decryptValue64() {
        return StringDecryptor.decrypt("0b70d98f96500d5c6dddbc61c9d2ca1b1ade17a33d509bca30a6d4ded61d63aa", "60169f850128d0c3");
    }

    public static String decryptValue65() {
        return StringDecryptor.decrypt("42a04ad4902d4d609cf1b2f5f6f12544", "60169f850128d0c3");
    }

    public static String decryptValue66() {
        return StringDecryptor.decrypt("b353031df69ccea54e15ce475450b8d4", "60169f850128d0c3");
    }

    public static String decryptValue67() {
        return StringDecryptor.decrypt("d569fd879d4abbfea6707db1d5bf12dd419b3c3b3587a73fb59affe7f76cf2e1c8abe79822e31bcf9f825ebea9f36d3c", "60169f850128d0c3");
    }

    public static String decryptValue68() {
        return StringDecryptor.decrypt("149ae8572d8965f7be610116b2ef16660f35b07056fda4da582ba48a0eb4a342a00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }

    public static String decryptValue69() {
        return StringDecryptor.decrypt("748bf9922ef110a86ce1ce780926ba11dd007aa5bb5c0f05001ff2c0cf3df198", "60169f850128d0c3");
    }

    public static String decryptValue70() {
        return StringDecryptor.decrypt("d53180e0a4d043b1c7f948b7d2cb1181a00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }

    public static String decryptValue71() {
        return StringDecryptor.decrypt("4d58c389916dbe9903f261962b35a789e66eac3e4a989b5f312295c729a92299", "60169f850128d0c3");
    }

    public static String decryptValue72() {
        return StringDecryptor.decrypt("a9709584803a67f9c7d16e690a0ae08a96e1b2cd96a0e81fada6129333c8b2400cf581e1fe93e70571d082288fa18308", "60169f850128d0c3");
    }

    public static String decryptValue73() {
        return StringDecryptor.decrypt("ba10db4f10fec07579a0a23475e3f08a", "60169f850128d0c3");
    }

    public static String decryptValue74() {
        return StringDecryptor.decrypt("3d77fb40c5be7105c29ba05533bfe7cfe7ca07a979028ab2b07a53a5f3b1c998", "60169f850128d0c3");
    }

    public static String decryptValue75() {
        return StringDecryptor.decrypt("e1dfd1380b66011eb5ef9437546d1ab9457c7fb9c4c852c6ae8439e0f60d3292", "60169f850128d0c3");
    }

    public static String decryptValue76() {
        return StringDecryptor.decrypt("de7a0b24ef1dd853c88f3dc33236b7deadf805a2b646d65d9acfd482690304a0", "60169f850128d0c3");
    }
}
