/*
 * Holds eighty-four static methods. Each one builds two string literals, a hex payload and a key,
 * passes them to StringDecryptor.decrypt, and returns that call's result unchanged. The methods
 * have no fields and no caching, and they need no call order, so every call runs decrypt again and
 * any exception from decrypt reaches the caller. All methods pass the same key literal. Many
 * methods repeat another method's payload exactly, so those methods hand decrypt identical
 * arguments.
 */
package com.mbridge.msdk.video.bt.strings;

import obfuscation.runtime.strings.StringDecryptor;

// Each method returns one string, decrypted from stored hex data with a fixed key.
public final class EncryptedStrings10 {

    /**
     * The payload here is 32 hex digits long. Every payload in the class is 32, 64, 96 or 128 hex
     * digits, always a multiple of 32. A replacement payload that breaks that pattern is untested
     * by anything shown here.
     */
    public static String decryptString1() {
        String encrypted = "754ce6613ca04f38197066ef15d95d41";
        // This key literal appears unchanged in all eighty-four methods. If one method's key is
        // changed but its payload is not, that method stops matching the rest of the class. The
        // other methods are unaffected because no value is shared through a field.
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * The payload is identical to the one in decryptString38, so both methods call decrypt with
     * the same two arguments. Changing only one of them makes the pair diverge.
     */
    public static String decryptString2() {
        String encrypted = "8761fe81e2838738e92f7ae7911d60bd";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString3() {
        String encrypted = "9abb958d793f2023a7f9c734220654e1";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * A 64-digit payload. Its last 32 hex digits match the last 32 of decryptString79's payload,
     * while the first halves differ.
     */
    public static String decryptString4() {
        String encrypted = "c04b8d97f879bcde918c28c0fe0d758eb8ad6113d1bcead2620901fd5434fd0b";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * One of the 96-digit payloads, along with decryptString9, 15, 32, 41 and 64. The method body
     * is identical to the 32-digit cases; only the literal differs.
     */
    public static String decryptString5() {
        String encrypted = "ad4f5098d532a7ce0ed4390ed8650b720c4e4d0aeaa38e0b770033c1364e8ff2eb570e56804019faff2a679ce55f7e75";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString6() {
        String encrypted = "ae9c8f83bf4696ed9c3244ac78493e1fb750edd6a7e9eea383d16470279d1047";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString7() {
        String encrypted = "91df7efc7aa40e5e1a3776fcbe1bba217e970c918ec9b816922f17c207abaf36";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * The payload is 128 hex digits, the longest length in the class. Decryptstring13, 42, 44 and
     * 80 share that length.
     */
    public static String decryptString8() {
        String encrypted = "c3e522347be83ef37a5077b1859445a34393dd86d1f2e0666d6b692d1e2f7d29eb37a041819bb4d8d2337efcad40834bbfc8a7c34f23e80403464e2c1d3d3cdc";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString9() {
        String encrypted = "d8a1569e92ffb8eb2e24ba939a0aadc1fecf7f0bda50509e795fb91c39ec42d704831cabaef055535c3fdf138bf7ec5e";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * Same payload as decryptString16, so both produce calls to decrypt with equal arguments.
     */
    public static String decryptString10() {
        String encrypted = "ffa7be8863fbe044f06c84c40fc3c5ed";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * This payload recurs more often than any other: decryptString11, 27, 36, 55, 82 and 83 all
     * carry it, six methods in total.
     */
    public static String decryptString11() {
        String encrypted = "68edb13e642d7a63c5066c7960b7d2e6";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString12() {
        String encrypted = "448c72f0e57a1362983bcaf60a5fba06";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * A 128-digit payload. Its first 32 hex digits match the start of decryptString39's payload.
     * Its last 64 hex digits match the last 64 of decryptString44's payload. Editing a shared
     * segment here leaves those other methods untouched, because every literal is separate.
     */
    public static String decryptString13() {
        String encrypted = "689c522097548f16194bb3c129cd6ea91537305fe6cabfbb2b540b2d0530475bd596f9a57c42b8e95f45b15374b89dbfcef032990737ca9ab5fd7a7b48cfbd63";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * Same payload as decryptString20, 60 and 73, four methods in all passing one argument pair to
     * decrypt.
     */
    public static String decryptString14() {
        String encrypted = "ae629f26ce31aa09cb6269d1f80365ed";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * A 96-digit payload whose first 32 hex digits match the first 32 of decryptString35's
     * 64-digit payload. The remaining digits differ in both content and length.
     */
    public static String decryptString15() {
        String encrypted = "8b16401243adc1cf0d919a4090632ee52d2c9e501d5779ecd5ba856b1f45f88bc057a5c3715c22e5cc237748f966e8fc";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString16() {
        String encrypted = "ffa7be8863fbe044f06c84c40fc3c5ed";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * Shared with decryptString28, 53, 61 and 76, five methods with one identical payload and key.
     */
    public static String decryptString17() {
        String encrypted = "18080adee89ee0b519ecd86a82de4977";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * Shared with decryptString24, 77 and 84, four methods with one identical payload and key.
     */
    public static String decryptString18() {
        String encrypted = "fda4d7deedc3636918433041ffd899ae";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * Same payload as decryptString43 and 45, three identical calls in all.
     */
    public static String decryptString19() {
        String encrypted = "9b72d92b3897a2798514c293130fac18";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString20() {
        String encrypted = "ae629f26ce31aa09cb6269d1f80365ed";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString21() {
        String encrypted = "dd6ca76223b53f0cee9671809347da4d";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * A 64-digit payload whose last 32 hex digits match the last 32 of decryptString62's payload.
     */
    public static String decryptString22() {
        String encrypted = "f2b6029cb63003afe5104c08eeeee71bf9d73195bf048bea9e7cddc2022ceba9";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * Same payload as decryptString74.
     */
    public static String decryptString23() {
        String encrypted = "dbf46cbd0b3a092d335383dcf2c2eae6";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString24() {
        String encrypted = "fda4d7deedc3636918433041ffd899ae";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString25() {
        String encrypted = "b3dd072a9fd55947f6f86eb40566f03504528355f44cc9b9f5e155911c3a2d75";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * Same 64-digit payload as decryptString29 and 49. Its first 32 hex digits also match the
     * first 32 of decryptString33, whose second half differs.
     */
    public static String decryptString26() {
        String encrypted = "f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString27() {
        String encrypted = "68edb13e642d7a63c5066c7960b7d2e6";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString28() {
        String encrypted = "18080adee89ee0b519ecd86a82de4977";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString29() {
        String encrypted = "f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString30() {
        String encrypted = "638feb9ea4b43c29360fe09532104d4c";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString31() {
        String encrypted = "05ec7abc764e25f579fc5da605589ff6a54ad336922c1d39cc058641fbe2819a";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString32() {
        String encrypted = "5cf02795a47f0a3fbe11c549496c8228f7f3b7e542fd22e10ac43f836756142d3fc0ea38a831ac61811a4e47057679a3";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString33() {
        String encrypted = "f30b31e6af93634dc4a3086560caf6bddf48d566a0865ebbae86907cb9b302f3";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * The first 32 hex digits match the first 32 of decryptString41's longer, 96-digit payload.
     */
    public static String decryptString34() {
        String encrypted = "cf55481aa80a26ff48b00699fed35cf9599a9fb9ef81ab8f7a830e113b752520";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString35() {
        String encrypted = "8b16401243adc1cf0d919a4090632ee5022a215468c54f34423dbd550a69186f";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString36() {
        String encrypted = "68edb13e642d7a63c5066c7960b7d2e6";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * Same payload as decryptString58.
     */
    public static String decryptString37() {
        String encrypted = "b5b0cfe5c6b2b05a2938e8d9207f8f42";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString38() {
        String encrypted = "8761fe81e2838738e92f7ae7911d60bd";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * This 64-digit payload is built from segments seen elsewhere. Its first 32 hex digits match
     * the start of decryptString13's payload, and its last 32 match the end of decryptString35's
     * payload. It is still a separate literal, so changing those methods leaves it unchanged.
     */
    public static String decryptString39() {
        String encrypted = "689c522097548f16194bb3c129cd6ea9022a215468c54f34423dbd550a69186f";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString40() {
        String encrypted = "e1c497fde7e16edfe1a3d84bd8593cb775ba14c293bb1601f9a9bf2ac2f7b9f4";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString41() {
        String encrypted = "cf55481aa80a26ff48b00699fed35cf98dc2f386a3c18bb65ea876c058962216eec51a8af2da3cd8bef7eb8e6e60d90e";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * A 128-digit payload that shares no 32-digit segment with any other payload in the class.
     */
    public static String decryptString42() {
        String encrypted = "75dc2cfdf03dbb24f1a0135d184c7d2cf7775970b2292a63120f25fc2d524d174d1e9cce42796049f134500af3e2fa4351bc4bd1cc79d4367ce32940df078a06";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString43() {
        String encrypted = "9b72d92b3897a2798514c293130fac18";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * The last 64 hex digits repeat the tail of decryptString13's payload, while the first 64
     * differ.
     */
    public static String decryptString44() {
        String encrypted = "a3e7c306486251eacb1c6cc7ff2b1db167b688509ecb1287a3c1b5080713bf5dd596f9a57c42b8e95f45b15374b89dbfcef032990737ca9ab5fd7a7b48cfbd63";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString45() {
        String encrypted = "9b72d92b3897a2798514c293130fac18";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * Same payload as decryptString52, 66, 71 and 78. These five methods make identical calls.
     */
    public static String decryptString46() {
        String encrypted = "ac42f8b3c07150de33e39e0144737bb9";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString47() {
        String encrypted = "ff1fa8fff02dd83f690f5916feb7dfd3";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * Same payload as decryptString57.
     */
    public static String decryptString48() {
        String encrypted = "61fe9ea9da1bbd2544f635760962ad10";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString49() {
        String encrypted = "f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString50() {
        String encrypted = "c7b863a560e7f64206b606129ce89dd4";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString51() {
        String encrypted = "23d71664fedf53031bb06da6f015d8ef";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString52() {
        String encrypted = "ac42f8b3c07150de33e39e0144737bb9";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString53() {
        String encrypted = "18080adee89ee0b519ecd86a82de4977";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString54() {
        String encrypted = "e304de342610fedbcb6985ef6e36d635fc9e203a6ea514eda9461188325ec328";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString55() {
        String encrypted = "68edb13e642d7a63c5066c7960b7d2e6";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString56() {
        String encrypted = "c0129cc1412430148d235b1b1874208deb54565c9a40e47d035ca1209ecb3b51";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString57() {
        String encrypted = "61fe9ea9da1bbd2544f635760962ad10";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString58() {
        String encrypted = "b5b0cfe5c6b2b05a2938e8d9207f8f42";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * The first 32 hex digits match the first 32 of decryptString67's payload. Both are 64 digits
     * long, and their second halves differ.
     */
    public static String decryptString59() {
        String encrypted = "18310a612d94650d9a714a07287e2f4c8461e57db9d16cec7493ef4af8d7bf74";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString60() {
        String encrypted = "ae629f26ce31aa09cb6269d1f80365ed";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString61() {
        String encrypted = "18080adee89ee0b519ecd86a82de4977";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString62() {
        String encrypted = "0b1ebde4c6341c0c5e2da36495b236f7f9d73195bf048bea9e7cddc2022ceba9";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * The last 32 hex digits match the last 32 of decryptString81's payload.
     */
    public static String decryptString63() {
        String encrypted = "f3296b1fb2d9de52b6f8d32b066501055e7d2736df0e890ecf9adfa1d7eb9a80";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString64() {
        String encrypted = "39820ad6b1f6b6a39689f612bd61dd146bd8672d19e696307267f1792b9962c4601394d3399d05cc19f20d1d66fb2842";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString65() {
        String encrypted = "377586a095bb550841c293fe555fdac7cf81bbc6af461ecaf0b15c5b9689930b";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString66() {
        String encrypted = "ac42f8b3c07150de33e39e0144737bb9";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString67() {
        String encrypted = "18310a612d94650d9a714a07287e2f4c81f2f926dc6de6fc126d39d0b6c503a7";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString68() {
        String encrypted = "7cdf849580d46607ba11418f393c8838";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString69() {
        String encrypted = "c2c308dc79ad7286f3181b15aadbdd16";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString70() {
        String encrypted = "0a540ac9fc402f630949104c556c4bc6";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString71() {
        String encrypted = "ac42f8b3c07150de33e39e0144737bb9";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString72() {
        String encrypted = "375ed472353129d171b6f48f9f38b1f1";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString73() {
        String encrypted = "ae629f26ce31aa09cb6269d1f80365ed";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString74() {
        String encrypted = "dbf46cbd0b3a092d335383dcf2c2eae6";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * The first 32 hex digits match the start of decryptString80's payload. That payload is 128
     * digits long, and only this first segment is shared.
     */
    public static String decryptString75() {
        String encrypted = "decdd149b8987018a4bb01ec9734d3070185c3cbe3e255abcceaa737f1ca717c";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString76() {
        String encrypted = "18080adee89ee0b519ecd86a82de4977";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString77() {
        String encrypted = "fda4d7deedc3636918433041ffd899ae";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString78() {
        String encrypted = "ac42f8b3c07150de33e39e0144737bb9";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * The second 32 hex digits repeat the second half of decryptString4's payload.
     */
    public static String decryptString79() {
        String encrypted = "fba504d7880f839039fd5697a5eecf6cb8ad6113d1bcead2620901fd5434fd0b";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString80() {
        String encrypted = "decdd149b8987018a4bb01ec9734d307625233857168ced3a72f9bca1c19d16732cfd3a394b57e5fe1cdeca8bea29db1a9c4c1b5d2b3867361f63791dcd06e25";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString81() {
        String encrypted = "1d6202f697358ba78809ab2640895e675e7d2736df0e890ecf9adfa1d7eb9a80";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    public static String decryptString82() {
        String encrypted = "68edb13e642d7a63c5066c7960b7d2e6";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * Identical to decryptString82 and the other four methods that carry the same 32-digit
     * payload. Each call still runs decrypt afresh, since nothing is cached.
     */
    public static String decryptString83() {
        String encrypted = "68edb13e642d7a63c5066c7960b7d2e6";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

    /**
     * The last method in the class, sharing its payload with decryptString18, 24 and 77. Like
     * every other method it returns decrypt's result directly and adds no null check or exception
     * handling.
     */
    public static String decryptString84() {
        String encrypted = "fda4d7deedc3636918433041ffd899ae";
        String key = "9172495ff01149b7";
        return StringDecryptor.decrypt(encrypted, key);
    }

}
