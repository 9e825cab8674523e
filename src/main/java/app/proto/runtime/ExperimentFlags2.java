/*
 * Defines fourteen boolean flags, all built from one FlagBuilder in the static block, and serves
 * four of them through five FlagAccessor2 methods. The builder's URI comes from UriCache using the
 * string from decodeKey6. The builder is set to skip Gservices and copied before any flag is made.
 * Each flag is then registered under the string from one decodeKey method, with default true.
 * Every decodeKey method returns the output of StringDecryptor.decrypt, so flag names appear only
 * as those calls. The accessors cast a flag's value to Boolean and unbox it, except isFlagOne,
 * which returns a constant.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class ExperimentFlags2 implements FlagAccessor2 {
    public static final Flag flagA;
    public static final Flag flagB;
    public static final Flag flagC;
    public static final Flag flagD;
    public static final Flag flagE;
    public static final Flag flagF;
    public static final Flag flagG;
    public static final Flag flagH;
    public static final Flag flagI;
    public static final Flag flagJ;
    public static final Flag flagK;
    public static final Flag flagL;
    public static final Flag flagM;
    public static final Flag flagN;

    static {
        // The URI, the Gservices setting and the copy are fixed once, before any flag is built,
        // and every flag below comes from this same builder, so all fourteen share that source.
        FlagBuilder createBuilder = new FlagBuilder(UriCache.getUri(decodeKey6())).withoutGservices().copy();
        // Field letters do not follow the decodeKey numbers; each field is tied to one specific
        // key here, so swapping a decodeKey call changes which stored value that flag reads.
        flagA = createBuilder.booleanFlag(decodeKey14(), true);
        flagB = createBuilder.booleanFlag(decodeKey7(), true);
        flagC = createBuilder.booleanFlag(decodeKey3(), true);
        flagD = createBuilder.booleanFlag(decodeKey4(), true);
        flagE = createBuilder.booleanFlag(decodeKey15(), true);
        flagF = createBuilder.booleanFlag(decodeKey11(), true);
        flagG = createBuilder.booleanFlag(decodeKey1(), true);
        flagH = createBuilder.booleanFlag(decodeKey10(), true);
        flagI = createBuilder.booleanFlag(decodeKey9(), true);
        flagJ = createBuilder.booleanFlag(decodeKey13(), true);
        flagK = createBuilder.booleanFlag(decodeKey12(), true);
        flagL = createBuilder.booleanFlag(decodeKey5(), true);
        flagM = createBuilder.booleanFlag(decodeKey2(), true);
        flagN = createBuilder.booleanFlag(decodeKey8(), true);
    }

    /**
     * Each decodeKey method decrypts again on every call and caches nothing; the flags keep the
     * built Flag objects, so this cost falls at class initialization, and any other caller pays it
     * again each time.
     */
    public static String decodeKey1() {
        return StringDecryptor.decrypt("147061b4a42f7cd298c7f763fdb50de0f8865ccad2592464619deefc896ec0eca614f661dfd1e954095d7471298c917a1ea23292b852baed45bb3e46d97f9c23", "8736aad9054e8a7e");
    }

    public static String decodeKey10() {
        return StringDecryptor.decrypt("147061b4a42f7cd298c7f763fdb50de046ce086baddaec775ac8c2a29d10d88ce72ce3feed862b477459af6962173142", "8736aad9054e8a7e");
    }

    public static String decodeKey11() {
        return StringDecryptor.decrypt("147061b4a42f7cd298c7f763fdb50de0233bd651aafd5b11612b9ea65f08e70d6be74b10f3a6c326cf10e981a7c73e9f", "8736aad9054e8a7e");
    }

    public static String decodeKey12() {
        return StringDecryptor.decrypt("147061b4a42f7cd298c7f763fdb50de0ddd44c93e27133a0cc0cc869cd3da9ce227d2e97a458bb998e02204adc738188", "8736aad9054e8a7e");
    }

    public static String decodeKey13() {
        return StringDecryptor.decrypt("147061b4a42f7cd298c7f763fdb50de0d64cca90e565a8c4d52ae3a51a37800dd40ce9cc0f291200842f65d1c9232c27", "8736aad9054e8a7e");
    }

    public static String decodeKey14() {
        return StringDecryptor.decrypt("147061b4a42f7cd298c7f763fdb50de00dfcf007dbe1f64d26acbe7cfec21fffe49c6432c6ad98aea6b8400723cb402e", "8736aad9054e8a7e");
    }

    public static String decodeKey15() {
        return StringDecryptor.decrypt("147061b4a42f7cd298c7f763fdb50de0136a9171d786639b3f588a232f67daa9", "8736aad9054e8a7e");
    }

    public static String decodeKey2() {
        return StringDecryptor.decrypt("147061b4a42f7cd298c7f763fdb50de097f9aa5ee4bfb866e1c89759b7c21afae51ba7777458ce67278e36048a19cfec", "8736aad9054e8a7e");
    }

    public static String decodeKey3() {
        return StringDecryptor.decrypt("147061b4a42f7cd298c7f763fdb50de0be04815e5817d571366ff3fdc70ccf994c2d66a45c3c8055657f198a4980c3c9", "8736aad9054e8a7e");
    }

    public static String decodeKey4() {
        return StringDecryptor.decrypt("147061b4a42f7cd298c7f763fdb50de0ad34a3f500b0c65a33f86f12046dfd5986afd255b005e044d564e4070ec4be47", "8736aad9054e8a7e");
    }

    public static String decodeKey5() {
        return StringDecryptor.decrypt("147061b4a42f7cd298c7f763fdb50de0b80afe60959740bac4e2b816799d4d394c2d66a45c3c8055657f198a4980c3c9", "8736aad9054e8a7e");
    }

    /**
     * Unlike the other keys, this result is passed to UriCache.getUri to pick the flags' source;
     * it does not name a flag.
     */
    public static String decodeKey6() {
        return StringDecryptor.decrypt("f2a0185fdfa5d9ee2bbbe6d2c5d1a1d4f6e65245c72033939aa8ccb536cb3eec121eba80ea279f4a1e093c67bb94b3d2", "8736aad9054e8a7e");
    }

    public static String decodeKey7() {
        return StringDecryptor.decrypt("147061b4a42f7cd298c7f763fdb50de015fe880a8a9b01e772dbfb2eb3261021204342af38063c1897344687cbd3d13e08939037c7c93a626d2a695284bc9b40", "8736aad9054e8a7e");
    }

    public static String decodeKey8() {
        return StringDecryptor.decrypt("147061b4a42f7cd298c7f763fdb50de0dce7fe0cc0429009e2d5692f8cf0ab73", "8736aad9054e8a7e");
    }

    public static String decodeKey9() {
        return StringDecryptor.decrypt("147061b4a42f7cd298c7f763fdb50de076f54ae754fa79f9c9d421d7d73e0af2979fc70d5240051520e476abd136cbf6", "8736aad9054e8a7e");
    }

    /**
     * Returns a constant and reads no flag, so no stored value can switch it off.
     */
    @Override
    public final boolean isFlagOne() {
        return true;
    }

    @Override
    public final boolean isFlagThree() {
        // Accessor names do not follow the field letters (Three reads E, Two reads B, Four reads
        // J, Five reads K). The Boolean cast matches because each of these flags was made with
        // booleanFlag.
        return ((Boolean) flagE.getValue()).booleanValue();
    }

    @Override
    public final boolean isFlagTwo() {
        return ((Boolean) flagB.getValue()).booleanValue();
    }

    @Override
    public final boolean isFlagFour() {
        return ((Boolean) flagJ.getValue()).booleanValue();
    }

    @Override
    public final boolean isFlagFive() {
        return ((Boolean) flagK.getValue()).booleanValue();
    }
}
